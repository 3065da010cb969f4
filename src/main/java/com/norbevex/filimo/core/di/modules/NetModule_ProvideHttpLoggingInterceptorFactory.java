/*
 * Builds HttpLoggingInterceptor from a logging Level. Each get() first resolves the level through
 * its provider, then passes it to NetModule.provideHttpLoggingInterceptor(Level), whose result
 * must be non-null. No value is cached, so each get() reaches the module method again.
 */
package com.norbevex.filimo.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory for NetModule.provideHttpLoggingInterceptor(); it caches nothing, the component adds any
 * scoping.
 */
public final class NetModule_ProvideHttpLoggingInterceptorFactory implements
    Factory<HttpLoggingInterceptor> {
  private final NetModule module;

  /**
   * Provider of the okhttp logging level; its get() runs once per get() here.
   */
  private final Provider<HttpLoggingInterceptor.Level> loggingLevelProvider;

  public NetModule_ProvideHttpLoggingInterceptorFactory(NetModule module,
      Provider<HttpLoggingInterceptor.Level> loggingLevelProvider) {
    this.module = module;
    this.loggingLevelProvider = loggingLevelProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Order matters only in that the level is obtained first; a failure there stops construction
    // before the module is called.
    return provideHttpLoggingInterceptor(module, loggingLevelProvider.get());
  }

  public static NetModule_ProvideHttpLoggingInterceptorFactory create(NetModule module,
      Provider<HttpLoggingInterceptor.Level> loggingLevelProvider) {
    return new NetModule_ProvideHttpLoggingInterceptorFactory(module, loggingLevelProvider);
  }

  /**
   * Static form taking an already resolved level; checkNotNull throws if the module returns null.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetModule instance,
      HttpLoggingInterceptor.Level loggingLevel) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(loggingLevel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
