/*
 * Sets the presenter field of a CommentsListFragment to a CommentListPresenter taken from a
 * provider, or, through injectPresenter, to a value passed in directly.
 */
package com.norbevex.filimo.ui.fragments;

import com.norbevex.filimo.mvp.presenters.CommentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsListFragment_MembersInjector
    implements MembersInjector<CommentsListFragment> {
  private final Provider<CommentListPresenter> presenterProvider;

  public CommentsListFragment_MembersInjector(
      Provider<CommentListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentsListFragment> create(
      Provider<CommentListPresenter> presenterProvider) {
    return new CommentsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentsListFragment instance) {
    // Makes a new get() call on every injection; whether that yields a fresh or a shared presenter
    // depends on how the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CommentsListFragment instance, CommentListPresenter presenter) {
    instance.presenter = presenter;
  }
}
