/*
 * Supplies the TrackSelection.Factory that the track-selector provider in this package consumes.
 * It calls ExoModule.provideTrackSelectionFactory(), which takes no inputs; create() builds the
 * provider and the static method makes the call directly.
 */
package com.norbevex.filimo.core.di.modules;

import com.google.android.exoplayer2.trackselection.TrackSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ExoModule.provideTrackSelectionFactory(); it caches nothing, the component adds any
 * scoping.
 */
public final class ExoModule_ProvideTrackSelectionFactoryFactory implements
    Factory<TrackSelection.Factory> {
  private final ExoModule module;

  public ExoModule_ProvideTrackSelectionFactoryFactory(ExoModule module) {
    this.module = module;
  }

  @Override
  public TrackSelection.Factory get() {
    // Every call reruns the module method, so repeated requests are not served from a stored value
    // here.
    return provideTrackSelectionFactory(module);
  }

  public static ExoModule_ProvideTrackSelectionFactoryFactory create(ExoModule module) {
    return new ExoModule_ProvideTrackSelectionFactoryFactory(module);
  }

  public static TrackSelection.Factory provideTrackSelectionFactory(ExoModule instance) {
    // checkNotNull throws a NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideTrackSelectionFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
