/*
 * Writes an ActivityNavigator into a MovieGalleryFragment's mActivityNavigator field, taking it
 * from a provider in injectMembers or from the caller in injectMActivityNavigator.
 */
package com.norbevex.filimo.ui.fragments;

import com.norbevex.filimo.utils.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieGalleryFragment_MembersInjector
    implements MembersInjector<MovieGalleryFragment> {
  /**
   * Held unchanged after construction; injectMembers reads from it on every call rather than
   * keeping one navigator.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public MovieGalleryFragment_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<MovieGalleryFragment> create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new MovieGalleryFragment_MembersInjector(activityNavigatorProvider);
  }

  @Override
  public void injectMembers(MovieGalleryFragment instance) {
    instance.mActivityNavigator = activityNavigatorProvider.get();
  }

  public static void injectMActivityNavigator(
      MovieGalleryFragment instance, ActivityNavigator mActivityNavigator) {
    instance.mActivityNavigator = mActivityNavigator;
  }
}
