/*
 * Supplies a TrackNameProvider. On each get() call it pulls a Context from its provider and passes
 * it to ExoModule.provideTrackNameProvider(). create() builds the provider and the static method
 * accepts a Context directly; both end in the same null check.
 */
package com.norbevex.filimo.core.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.ui.TrackNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ExoModule.provideTrackNameProvider(); it caches nothing, the component adds any
 * scoping.
 */
public final class ExoModule_ProvideTrackNameProviderFactory implements Factory<TrackNameProvider> {
  private final ExoModule module;

  /**
   * The Context is resolved only when get() runs, once per call.
   */
  private final Provider<Context> contextProvider;

  public ExoModule_ProvideTrackNameProviderFactory(ExoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackNameProvider get() {
    // Each call resolves the Context and reruns the module method.
    return provideTrackNameProvider(module, contextProvider.get());
  }

  public static ExoModule_ProvideTrackNameProviderFactory create(ExoModule module,
      Provider<Context> contextProvider) {
    return new ExoModule_ProvideTrackNameProviderFactory(module, contextProvider);
  }

  public static TrackNameProvider provideTrackNameProvider(ExoModule instance, Context context) {
    // A null name provider throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTrackNameProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
