/*
 * Supplies the mActivityNavigator field of an AlbumItemFragment from a single ActivityNavigator
 * provider, through either injectMembers or the static injectMActivityNavigator setter.
 */
package com.norbevex.filimo.ui.fragments;

import com.norbevex.filimo.utils.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumItemFragment_MembersInjector
    implements MembersInjector<AlbumItemFragment> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public AlbumItemFragment_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<AlbumItemFragment> create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new AlbumItemFragment_MembersInjector(activityNavigatorProvider);
  }

  @Override
  public void injectMembers(AlbumItemFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice replaces the
    // navigator with whatever the provider returns the second time.
    instance.mActivityNavigator = activityNavigatorProvider.get();
  }

  public static void injectMActivityNavigator(
      AlbumItemFragment instance, ActivityNavigator mActivityNavigator) {
    instance.mActivityNavigator = mActivityNavigator;
  }
}
