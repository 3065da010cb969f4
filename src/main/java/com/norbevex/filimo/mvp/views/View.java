/*
 * A marker type with no members, passed to Presenter.attachView.
 */
package com.norbevex.filimo.mvp.views;

public interface View {
}
