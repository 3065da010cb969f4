/*
 * Supplies an okhttp3 Cache by passing a Context to NetModule.provideOkHttpCache(). The Context
 * comes from applicationProvider on each get(), and the module's result must not be null.
 */
package com.norbevex.filimo.core.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Factory for NetModule.provideOkHttpCache(); it caches nothing, the component adds any scoping.
 */
public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;

  /**
   * Context provider; queried per get(), not at construction.
   */
  private final Provider<Context> applicationProvider;

  public NetModule_ProvideOkHttpCacheFactory(NetModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // Every call goes back to the module, so repeated get() calls return separate Cache objects
    // unless the module or an outer scope returns a shared one.
    return provideOkHttpCache(module, applicationProvider.get());
  }

  public static NetModule_ProvideOkHttpCacheFactory create(NetModule module,
      Provider<Context> applicationProvider) {
    return new NetModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /**
   * A null Cache from the module makes checkNotNull throw NullPointerException.
   */
  public static Cache provideOkHttpCache(NetModule instance, Context application) {
    return Preconditions.checkNotNull(instance.provideOkHttpCache(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
