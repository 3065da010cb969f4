/*
 * Supplies FirebaseAnalytics by calling AnalyticsModule.provideFirebaseAnalytics with a Context
 * taken from contextProvider. Each get() fetches the Context again and calls the module again. The
 * static provide method serves callers that already hold the module and a Context.
 */
package com.norbevex.filimo.core.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AnalyticsModule.provideFirebaseAnalytics(); it caches nothing, the component adds
 * any scoping.
 */
public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements
    Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  /**
   * The Context is resolved only when get() runs, not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule instance,
      Context context) {
    // A null result from the module throws NullPointerException with this message, so consumers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
