/*
 * Sets ProfileFragment's two injected fields, its ProfileAccountPresenter and its Analytics, by
 * direct assignment, so both fields must be non-private and visible within this package.
 * injectMembers takes one value from each Provider per call, presenter first, and the static
 * inject methods let other code set a single field without a Provider.
 */
package com.norbevex.filimo.features.profile;

import com.norbevex.filimo.core.di.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileAccountPresenter> mPresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ProfileFragment_MembersInjector(Provider<ProfileAccountPresenter> mPresenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileAccountPresenter> mPresenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProfileFragment_MembersInjector(mPresenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The presenter comes from the Provider at injection time, so a new fragment instance may
    // receive a new presenter unless that Provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectMPresenter(ProfileFragment instance, ProfileAccountPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAnalytics(ProfileFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
