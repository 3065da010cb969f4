/*
 * Supplies AudioAttributes by calling ExoModule.provideAudioAttributes(). That method takes no
 * inputs, so the module instance is the only state held, and create() and the static helper are
 * the two ways in.
 */
package com.norbevex.filimo.core.di.modules;

import com.google.android.exoplayer2.audio.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ExoModule.provideAudioAttributes(); it caches nothing, the component adds any
 * scoping.
 */
public final class ExoModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  private final ExoModule module;

  public ExoModule_ProvideAudioAttributesFactory(ExoModule module) {
    this.module = module;
  }

  @Override
  public AudioAttributes get() {
    // Reruns the module method on every call; no result is kept between calls.
    return provideAudioAttributes(module);
  }

  public static ExoModule_ProvideAudioAttributesFactory create(ExoModule module) {
    return new ExoModule_ProvideAudioAttributesFactory(module);
  }

  public static AudioAttributes provideAudioAttributes(ExoModule instance) {
    // A null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAudioAttributes(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
