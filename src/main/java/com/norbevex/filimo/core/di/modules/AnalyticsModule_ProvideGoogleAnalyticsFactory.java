/*
 * Supplies the analytics Tracker by calling AnalyticsModule.provideGoogleAnalytics with a Context
 * taken from contextProvider. Each get() fetches the Context again and calls the module again.
 */
package com.norbevex.filimo.core.di.modules;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AnalyticsModule.provideGoogleAnalytics(); it caches nothing, the component adds any
 * scoping.
 */
public final class AnalyticsModule_ProvideGoogleAnalyticsFactory implements Factory<Tracker> {
  private final AnalyticsModule module;

  /**
   * The Context is resolved only when get() runs, not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideGoogleAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    return provideGoogleAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideGoogleAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideGoogleAnalyticsFactory(module, contextProvider);
  }

  public static Tracker provideGoogleAnalytics(AnalyticsModule instance, Context context) {
    // A null Tracker from the module throws NullPointerException with this message, so consumers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideGoogleAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
