/*
 * Supplies a DefaultTrackSelector. get() pulls a TrackSelection.Factory from its provider and
 * passes it to ExoModule.provideDefaultTrackSelector(), then rejects a null selector. create()
 * builds the provider and the static method runs the module call with a factory already in hand.
 */
package com.norbevex.filimo.core.di.modules;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ExoModule.provideDefaultTrackSelector(); it caches nothing, the component adds any
 * scoping.
 */
public final class ExoModule_ProvideDefaultTrackSelectorFactory implements
    Factory<DefaultTrackSelector> {
  private final ExoModule module;

  /**
   * This provider yields the TrackSelection.Factory that the module builds the selector from; it
   * is asked once per get() call.
   */
  private final Provider<TrackSelection.Factory> factoryProvider;

  public ExoModule_ProvideDefaultTrackSelectorFactory(ExoModule module,
      Provider<TrackSelection.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DefaultTrackSelector get() {
    // Every call resolves the selection factory and reruns the module method; nothing is kept here
    // between calls.
    return provideDefaultTrackSelector(module, factoryProvider.get());
  }

  public static ExoModule_ProvideDefaultTrackSelectorFactory create(ExoModule module,
      Provider<TrackSelection.Factory> factoryProvider) {
    return new ExoModule_ProvideDefaultTrackSelectorFactory(module, factoryProvider);
  }

  public static DefaultTrackSelector provideDefaultTrackSelector(ExoModule instance,
      TrackSelection.Factory factory) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDefaultTrackSelector(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
