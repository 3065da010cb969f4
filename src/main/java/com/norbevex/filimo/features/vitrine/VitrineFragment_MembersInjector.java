/*
 * Fills three fields of a VitrineFragment that already exists: its presenter, an ActivityNavigator
 * and an Analytics object. The constructor and create take one provider per field. injectMembers
 * draws one value from each provider and hands it to the matching static setter, and those setters
 * may also be called on their own with values already in hand.
 */
package com.norbevex.filimo.features.vitrine;

import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.utils.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VitrineFragment_MembersInjector implements MembersInjector<VitrineFragment> {
  private final Provider<VitrinePresenter> vitrinePresenterProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public VitrineFragment_MembersInjector(Provider<VitrinePresenter> vitrinePresenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.vitrinePresenterProvider = vitrinePresenterProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<VitrineFragment> create(
      Provider<VitrinePresenter> vitrinePresenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new VitrineFragment_MembersInjector(vitrinePresenterProvider,
        activityNavigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(VitrineFragment instance) {
    injectMPresenter(instance, vitrinePresenterProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectMPresenter(VitrineFragment instance, VitrinePresenter mPresenter) {
    // This line writes to mPresenter from another class, so the fragment must expose that field at
    // package level for the assignment to compile.
    instance.mPresenter = mPresenter;
  }

  public static void injectActivityNavigator(VitrineFragment instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  public static void injectAnalytics(VitrineFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
