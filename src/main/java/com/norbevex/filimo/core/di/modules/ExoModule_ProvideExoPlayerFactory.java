/*
 * Supplies the SimpleExoPlayer. get() resolves five inputs (a Context, a DefaultRenderersFactory,
 * a DefaultTrackSelector, a LoadControl and AudioAttributes) from their providers and passes them
 * to ExoModule.provideExoPlayer(). Other providers in this package can back those inputs, so one
 * get() may cascade through them. create() wires the module and the five providers, and the static
 * method runs the module call with ready-made values; every route ends in a null check.
 */
package com.norbevex.filimo.core.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ExoModule.provideExoPlayer(); it caches nothing, the component adds any scoping.
 */
public final class ExoModule_ProvideExoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final ExoModule module;

  /**
   * The Context is resolved per call, like the other four inputs.
   */
  private final Provider<Context> contextProvider;

  /**
   * This provider supplies the renderers factory that the module passes into the player build.
   */
  private final Provider<DefaultRenderersFactory> renderersFactoryProvider;

  /**
   * The selector handed to the module comes from this provider on each call, so whether it is
   * shared with other consumers depends on how that provider is scoped.
   */
  private final Provider<DefaultTrackSelector> trackSelectorProvider;

  /**
   * The LoadControl is resolved per call from this provider.
   */
  private final Provider<LoadControl> loadControlProvider;

  /**
   * The audio attributes provider is the last input resolved before the module method runs.
   */
  private final Provider<AudioAttributes> audioAttributesProvider;

  public ExoModule_ProvideExoPlayerFactory(ExoModule module, Provider<Context> contextProvider,
      Provider<DefaultRenderersFactory> renderersFactoryProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<LoadControl> loadControlProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.renderersFactoryProvider = renderersFactoryProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.loadControlProvider = loadControlProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // Arguments are evaluated left to right, so the providers are asked in the order Context,
    // renderers factory, track selector, load control, audio attributes; an exception from any of
    // them stops the call before the module method runs.
    return provideExoPlayer(module, contextProvider.get(), renderersFactoryProvider.get(),
        trackSelectorProvider.get(), loadControlProvider.get(), audioAttributesProvider.get());
  }

  public static ExoModule_ProvideExoPlayerFactory create(ExoModule module,
      Provider<Context> contextProvider, Provider<DefaultRenderersFactory> renderersFactoryProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<LoadControl> loadControlProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    return new ExoModule_ProvideExoPlayerFactory(module, contextProvider, renderersFactoryProvider,
        trackSelectorProvider, loadControlProvider, audioAttributesProvider);
  }

  public static SimpleExoPlayer provideExoPlayer(ExoModule instance, Context context,
      DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
      LoadControl loadControl, AudioAttributes audioAttributes) {
    // A null player from the module throws a NullPointerException with this message instead of
    // being handed to consumers.
    return Preconditions.checkNotNull(
        instance.provideExoPlayer(context, renderersFactory, trackSelector, loadControl,
            audioAttributes),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
