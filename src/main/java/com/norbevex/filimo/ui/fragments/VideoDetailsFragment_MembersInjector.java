/*
 * Fills a VideoDetailsFragment's videoDetailsPresenter, activityNavigator and analytics fields
 * from three providers. create and the constructor take the providers in the order presenter,
 * navigator, analytics and keep them in final fields for reuse across injections. injectMembers
 * fetches from all three, while injectVideoDetailsPresenter, injectActivityNavigator and
 * injectAnalytics each set one field from a value passed in, bypassing the providers.
 */
package com.norbevex.filimo.ui.fragments;

import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.details.presenter.VideoDetailsPresenter;
import com.norbevex.filimo.utils.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsFragment_MembersInjector
    implements MembersInjector<VideoDetailsFragment> {
  /**
   * The presenter from this provider goes into a field named videoDetailsPresenter, not presenter
   * or mPresenter.
   */
  private final Provider<VideoDetailsPresenter> presenterProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public VideoDetailsFragment_MembersInjector(
      Provider<VideoDetailsPresenter> presenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<VideoDetailsFragment> create(
      Provider<VideoDetailsPresenter> presenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new VideoDetailsFragment_MembersInjector(
        presenterProvider, activityNavigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(VideoDetailsFragment instance) {
    // Fields are set in the same order as the providers are declared; each get() runs before its
    // own assignment, so a provider that throws stops the sequence at that field.
    instance.videoDetailsPresenter = presenterProvider.get();
    instance.activityNavigator = activityNavigatorProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectVideoDetailsPresenter(
      VideoDetailsFragment instance, VideoDetailsPresenter videoDetailsPresenter) {
    instance.videoDetailsPresenter = videoDetailsPresenter;
  }

  public static void injectActivityNavigator(
      VideoDetailsFragment instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  public static void injectAnalytics(
      VideoDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
