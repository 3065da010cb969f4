/*
 * Dagger MembersInjector that gives CategoryPresenter's firebaseMessaging field a Lazy wrapper
 * around a provider. It does this for an existing instance through injectMembers, or through the
 * static injectFirebaseMessaging that CategoryPresenter_Factory calls after construction.
 */
package com.norbevex.filimo.mvp.presenters;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CategoryPresenter_MembersInjector
    implements MembersInjector<CategoryPresenter> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public CategoryPresenter_MembersInjector(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  public static MembersInjector<CategoryPresenter> create(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new CategoryPresenter_MembersInjector(firebaseMessagingProvider);
  }

  @Override
  public void injectMembers(CategoryPresenter instance) {
    // A new Lazy is created for each injection, so each presenter caches its own resolved
    // FirebaseMessaging.
    injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
  }

  public static void injectFirebaseMessaging(
      CategoryPresenter instance, Lazy<FirebaseMessaging> firebaseMessaging) {
    // This direct assignment compiles only while firebaseMessaging is non-private in
    // CategoryPresenter, which shares this package.
    instance.firebaseMessaging = firebaseMessaging;
  }
}
