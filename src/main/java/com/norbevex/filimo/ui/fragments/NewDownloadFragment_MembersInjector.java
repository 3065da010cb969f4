/*
 * Injects a NewDownloadFragment with three collaborators: a DownloadFilePresenter into mPresenter,
 * an ActivityNavigator into activityNavigator and an Analytics object into analytics. The
 * constructor and create take the providers in that same order and keep them in final fields.
 * injectMembers fetches and assigns all three in sequence, while the three static setters each
 * assign one field from a given value.
 */
package com.norbevex.filimo.ui.fragments;

import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.mvp.presenters.DownloadFilePresenter;
import com.norbevex.filimo.utils.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDownloadFragment_MembersInjector
    implements MembersInjector<NewDownloadFragment> {
  private final Provider<DownloadFilePresenter> presenterProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public NewDownloadFragment_MembersInjector(
      Provider<DownloadFilePresenter> presenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NewDownloadFragment> create(
      Provider<DownloadFilePresenter> presenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new NewDownloadFragment_MembersInjector(
        presenterProvider, activityNavigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NewDownloadFragment instance) {
    // Assignments run presenter, then navigator, then analytics; if any provider throws, the
    // earlier fields stay set and the later ones are left untouched, so the fragment can end up
    // only partly injected.
    instance.mPresenter = presenterProvider.get();
    instance.activityNavigator = activityNavigatorProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(
      NewDownloadFragment instance, DownloadFilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectActivityNavigator(
      NewDownloadFragment instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  public static void injectAnalytics(
      NewDownloadFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
