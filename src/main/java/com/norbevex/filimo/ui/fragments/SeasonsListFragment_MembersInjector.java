/*
 * Sets the mPresenter field of a SeasonsListFragment to a SeriesPresenter, taken either from a
 * provider or from the value passed to injectMPresenter.
 */
package com.norbevex.filimo.ui.fragments;

import com.norbevex.filimo.mvp.presenters.SeriesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeasonsListFragment_MembersInjector
    implements MembersInjector<SeasonsListFragment> {
  private final Provider<SeriesPresenter> presenterProvider;

  public SeasonsListFragment_MembersInjector(Provider<SeriesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeasonsListFragment> create(
      Provider<SeriesPresenter> presenterProvider) {
    return new SeasonsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SeasonsListFragment instance) {
    // The provider is asked again on each call, so a repeat injection overwrites the earlier
    // presenter.
    instance.mPresenter = presenterProvider.get();
  }

  public static void injectMPresenter(
      SeasonsListFragment instance, SeriesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
