/*
 * Sets SplashPresenter's firebaseMessaging field to a Lazy built from the held Provider;
 * SplashPresenter_Factory reuses injectFirebaseMessaging after construction.
 */
package com.norbevex.filimo.features.splash;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public SplashPresenter_MembersInjector(Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new SplashPresenter_MembersInjector(firebaseMessagingProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Each call makes a fresh DoubleCheck, so the cached FirebaseMessaging belongs to one
    // presenter.
    injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
  }

  public static void injectFirebaseMessaging(SplashPresenter instance,
      Lazy<FirebaseMessaging> firebaseMessaging) {
    instance.firebaseMessaging = firebaseMessaging;
  }
}
