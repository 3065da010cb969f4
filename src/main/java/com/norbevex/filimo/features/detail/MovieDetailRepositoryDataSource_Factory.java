/*
 * Builds a MovieDetailRepositoryDataSource from a Retrofit instance. get fetches Retrofit from its
 * provider on every call and hands it to the constructor, so each call yields a new data source.
 */
package com.norbevex.filimo.features.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MovieDetailRepositoryDataSource_Factory implements Factory<MovieDetailRepositoryDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public MovieDetailRepositoryDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MovieDetailRepositoryDataSource_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new MovieDetailRepositoryDataSource_Factory(retrofitProvider);
  }

  // Direct construction path that takes an existing Retrofit, bypassing the provider.
  public static MovieDetailRepositoryDataSource newInstance(Retrofit retrofit) {
    return new MovieDetailRepositoryDataSource(retrofit);
  }

  @Override
  public MovieDetailRepositoryDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
