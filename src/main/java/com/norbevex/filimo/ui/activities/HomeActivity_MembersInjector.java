/*
 * Injects a HomeActivity with the base DaggerAppCompatActivity's two fragment injectors plus the
 * activity's own home presenter and Analytics fields. injectMembers fills them in a fixed order,
 * base-class fields first, and takes each value from a provider call made at that moment.
 * injectMPresenter and injectAnalytics are static, so they can also set a single field on an
 * existing activity without building an injector.
 */
package com.norbevex.filimo.ui.activities;

import androidx.fragment.app.Fragment;

import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.mvp.presenters.HomePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Read once per injectMembers call, so every injected HomeActivity gets whatever this provider
   * returns at that time, shared or new depending on its scoping.
   */
  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new HomeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, homePresenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Runs after the base fields are set; mPresenter and analytics are declared on HomeActivity
    // itself and must be reachable from this package.
    injectMPresenter(instance, homePresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain assignment with no null check: whatever value is passed, null included, is stored as is.
   */
  public static void injectMPresenter(HomeActivity instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Usable on its own, for example to set analytics on an activity built outside the injector.
   */
  public static void injectAnalytics(HomeActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
