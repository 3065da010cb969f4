/*
 * Dagger factory that builds a new RestDataSource from a Retrofit provider and an AppDatabase
 * provider each time get is called; create wraps the providers, and newInstance builds directly
 * from ready values.
 */
package com.norbevex.filimo.models.rest;

import com.norbevex.filimo.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestDataSource_Factory implements Factory<RestDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppDatabase> databaseProvider;

  public RestDataSource_Factory(
      Provider<Retrofit> retrofitProvider, Provider<AppDatabase> databaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RestDataSource get() {
    // Both providers are asked on every call, and no instance is kept here.
    return new RestDataSource(retrofitProvider.get(), databaseProvider.get());
  }

  public static RestDataSource_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<AppDatabase> databaseProvider) {
    return new RestDataSource_Factory(retrofitProvider, databaseProvider);
  }

  public static RestDataSource newInstance(Retrofit retrofit, AppDatabase database) {
    return new RestDataSource(retrofit, database);
  }
}
