/*
 * Populates a MainFragment's mPresenter and tracker fields, the latter a Google Analytics Tracker,
 * from two providers held for the injector's lifetime. injectMembers draws from both providers in
 * turn; injectMPresenter and injectTracker each assign one field from a supplied value.
 */
package com.norbevex.filimo.ui.fragments;

import com.norbevex.filimo.mvp.presenters.MainPresenter;
import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<Tracker> trackerProvider;

  public MainFragment_MembersInjector(
      Provider<MainPresenter> presenterProvider, Provider<Tracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<MainPresenter> presenterProvider, Provider<Tracker> trackerProvider) {
    return new MainFragment_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The presenter is fetched and set first, then the tracker; if trackerProvider.get() throws,
    // the presenter is already assigned.
    instance.mPresenter = presenterProvider.get();
    instance.tracker = trackerProvider.get();
  }

  public static void injectMPresenter(
      MainFragment instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectTracker(MainFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
