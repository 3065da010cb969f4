/*
 * Injects a PurchaseActivity with the base class's two fragment injectors, a PurchasePresenter and
 * an Analytics object. injectMembers sets the library-owned fields first through
 * DaggerAppCompatActivity_MembersInjector, then the two fields declared on PurchaseActivity
 * through the static helpers below. Each value is taken from its provider at that moment. The
 * helpers can also set one field alone without an injector.
 */
package com.norbevex.filimo.ui.activities;

import androidx.fragment.app.Fragment;

import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.mvp.presenters.PurchasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Queried only during injectMembers, so no presenter exists for an activity until it is
   * injected.
   */
  private final Provider<PurchasePresenter> purchasePresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public PurchaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PurchasePresenter> purchasePresenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.purchasePresenterProvider = purchasePresenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PurchasePresenter> purchasePresenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new PurchaseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, purchasePresenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // If any get throws, fields already set keep their values and the rest stay unset; nothing is
    // rolled back.
    injectMPurchasePresenter(instance, purchasePresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes mPurchasePresenter directly, so renaming that field or making it private on
   * PurchaseActivity breaks this code.
   */
  public static void injectMPurchasePresenter(PurchaseActivity instance,
      PurchasePresenter mPurchasePresenter) {
    instance.mPurchasePresenter = mPurchasePresenter;
  }

  public static void injectAnalytics(PurchaseActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
