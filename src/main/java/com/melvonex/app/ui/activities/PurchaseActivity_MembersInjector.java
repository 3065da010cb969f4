/*
 * Fills the injectable members of a PurchaseActivity for Dagger. These are the two fragment
 * dispatchers inherited from the Dagger activity base, plus a PurchasePresenter and an Analytics
 * object assigned straight to the activity's own fields. All four providers are stored at
 * construction and read only inside injectMembers, so each injection fetches values as the
 * providers decide. The static inject methods let other code set one field without a full
 * injector.
 */
package com.melvonex.app.ui.activities;

import androidx.fragment.app.Fragment;

import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.mvp.presenters.PurchasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public PurchaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PurchasePresenter> mPurchasePresenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PurchasePresenter> mPurchasePresenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new PurchaseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPurchasePresenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The base-class fields are set before the activity's own, so both dispatchers are in place by
    // the time the presenter and analytics fields are written.
    injectMPurchasePresenter(instance, mPurchasePresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so mPurchasePresenter must be visible from this package, and a null
   * value passes through unchecked.
   */
  public static void injectMPurchasePresenter(PurchaseActivity instance,
      PurchasePresenter mPurchasePresenter) {
    instance.mPurchasePresenter = mPurchasePresenter;
  }

  /**
   * Same direct field write as the presenter, here for the analytics field.
   */
  public static void injectAnalytics(PurchaseActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
