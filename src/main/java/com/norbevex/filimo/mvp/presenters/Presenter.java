/*
 * Declares view attach and detach plus lifecycle and refresh callbacks; the interface enforces no
 * call order.
 */
package com.norbevex.filimo.mvp.presenters;

import com.norbevex.filimo.mvp.views.View;

public interface Presenter {
    void attachView(View view);
    void detachView();
    void onStart();
    void onStop();
    void onPause();
    void onCreate();
    void onRefreshData();
}
