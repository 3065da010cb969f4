/*
 * Builds Retrofit from Gson and an OkHttpClient. Each get() resolves Gson first and then the
 * client, because Java evaluates arguments left to right, and passes both to
 * NetModule.provideRetrofit(). A null result raises NullPointerException, and no instance is kept
 * between calls.
 */
package com.norbevex.filimo.core.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory for NetModule.provideRetrofit(); it caches nothing, the component adds any scoping.
 */
public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Resolving this can run the whole OkHttpClient chain, including the cache and all four
   * interceptors, unless the client binding is scoped.
   */
  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // If Gson creation throws, the client is never requested.
    return provideRetrofit(module, gsonProvider.get(), clientProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideRetrofitFactory(module, gsonProvider, clientProvider);
  }

  /**
   * Static variant taking resolved Gson and client; checkNotNull throws when the module returns
   * null.
   */
  public static Retrofit provideRetrofit(NetModule instance, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
