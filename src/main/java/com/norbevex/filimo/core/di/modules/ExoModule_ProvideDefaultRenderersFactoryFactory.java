/*
 * Supplies a DefaultRenderersFactory. On each get() call it pulls a Context from its provider and
 * passes it to ExoModule.provideDefaultRenderersFactory(). create() builds the provider and the
 * static method lets a caller supply the Context directly; both routes end in the same null check.
 */
package com.norbevex.filimo.core.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ExoModule.provideDefaultRenderersFactory(); it caches nothing, the component adds
 * any scoping.
 */
public final class ExoModule_ProvideDefaultRenderersFactoryFactory implements
    Factory<DefaultRenderersFactory> {
  private final ExoModule module;

  /**
   * The Context is requested inside get(), so it is resolved each time a renderers factory is
   * asked for.
   */
  private final Provider<Context> contextProvider;

  public ExoModule_ProvideDefaultRenderersFactoryFactory(ExoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultRenderersFactory get() {
    // Each call resolves the Context again and reruns the module method.
    return provideDefaultRenderersFactory(module, contextProvider.get());
  }

  public static ExoModule_ProvideDefaultRenderersFactoryFactory create(ExoModule module,
      Provider<Context> contextProvider) {
    return new ExoModule_ProvideDefaultRenderersFactoryFactory(module, contextProvider);
  }

  public static DefaultRenderersFactory provideDefaultRenderersFactory(ExoModule instance,
      Context context) {
    // A null renderers factory throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDefaultRenderersFactory(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
