/*
 * Injects a TagListFragment with a VitrinePresenter, an ActivityNavigator and an Analytics object.
 * This class assigns no fields itself: injectMembers hands each fetched value to the static
 * setters of VitrineFragment_MembersInjector, and it offers no setters of its own.
 */
package com.norbevex.filimo.ui.fragments;

import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.features.vitrine.VitrineFragment_MembersInjector;
import com.norbevex.filimo.features.vitrine.VitrinePresenter;
import com.norbevex.filimo.utils.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagListFragment_MembersInjector implements MembersInjector<TagListFragment> {

  private final Provider<VitrinePresenter> presenterProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public TagListFragment_MembersInjector(
      Provider<VitrinePresenter> presenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TagListFragment> create(
      Provider<VitrinePresenter> presenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new TagListFragment_MembersInjector(
        presenterProvider, activityNavigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TagListFragment instance) {
    // Because the TagListFragment is passed to VitrineFragment_MembersInjector's setters, which
    // fields get the values is decided by those setters; values are fetched and set in the order
    // presenter, navigator, analytics.
    VitrineFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
