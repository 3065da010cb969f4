/*
 * Produces MovieDetailRepository from a Retrofit instance. Each get() resolves Retrofit through
 * its provider, then calls NetModule.provideMovideDetailRepository(Retrofit). A null result raises
 * NullPointerException, and nothing is cached between calls.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.features.detail.MovieDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for NetModule.provideMovideDetailRepository(); it caches nothing, the component adds any
 * scoping.
 */
public final class NetModule_ProvideMovideDetailRepositoryFactory implements
    Factory<MovieDetailRepository> {
  private final NetModule module;

  /**
   * Each get() queries it, so repeated repository requests can each trigger Retrofit construction
   * unless that binding is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideMovideDetailRepositoryFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovieDetailRepository get() {
    // Retrofit is fully built before the module method is entered.
    return provideMovideDetailRepository(module, retrofitProvider.get());
  }

  public static NetModule_ProvideMovideDetailRepositoryFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideMovideDetailRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Static form accepting a resolved Retrofit; the null check guards the module's return value.
   */
  public static MovieDetailRepository provideMovideDetailRepository(NetModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMovideDetailRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
