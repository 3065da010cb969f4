/*
 * Supplies FirebaseMessaging by calling AnalyticsModule.provideFirebaseMessaging, which takes no
 * arguments, each time get() runs. create and the constructor only store the module.
 */
package com.norbevex.filimo.core.di.modules;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AnalyticsModule.provideFirebaseMessaging(); it caches nothing, the component adds
 * any scoping.
 */
public final class AnalyticsModule_ProvideFirebaseMessagingFactory implements
    Factory<FirebaseMessaging> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideFirebaseMessagingFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging(module);
  }

  public static AnalyticsModule_ProvideFirebaseMessagingFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideFirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging provideFirebaseMessaging(AnalyticsModule instance) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching a consumer.
    return Preconditions.checkNotNull(instance.provideFirebaseMessaging(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
