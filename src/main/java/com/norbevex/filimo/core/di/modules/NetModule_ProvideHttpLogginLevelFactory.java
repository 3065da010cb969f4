/*
 * Supplies HttpLoggingInterceptor.Level by delegating to NetModule.provideHttpLogginLevel(). That
 * Level type is the input NetModule_ProvideHttpLoggingInterceptorFactory requests through its
 * provider.
 */
package com.norbevex.filimo.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory for NetModule.provideHttpLogginLevel(); it caches nothing, the component adds any
 * scoping.
 */
public final class NetModule_ProvideHttpLogginLevelFactory implements
    Factory<HttpLoggingInterceptor.Level> {
  /**
   * The module whose method decides the level.
   */
  private final NetModule module;

  public NetModule_ProvideHttpLogginLevelFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor.Level get() {
    return provideHttpLogginLevel(module);
  }

  public static NetModule_ProvideHttpLogginLevelFactory create(NetModule module) {
    return new NetModule_ProvideHttpLogginLevelFactory(module);
  }

  /**
   * The enum result is checked for null, and a null raises NullPointerException with the fixed
   * message.
   */
  public static HttpLoggingInterceptor.Level provideHttpLogginLevel(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLogginLevel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
