/*
 * Builds an ExoUtilFactory for Dagger by taking one ExoUtil from the stored provider and wrapping
 * it; nothing is cached, so every get() returns a new factory around whatever ExoUtil the provider
 * returns.
 */
package com.norbevex.filimo.features.player;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoUtilFactory_Factory implements Factory<ExoUtilFactory> {
  private final Provider<ExoUtil> exoUtilProvider;

  public ExoUtilFactory_Factory(Provider<ExoUtil> exoUtilProvider) {
    this.exoUtilProvider = exoUtilProvider;
  }

  public static ExoUtilFactory_Factory create(Provider<ExoUtil> exoUtilProvider) {
    return new ExoUtilFactory_Factory(exoUtilProvider);
  }

  public static ExoUtilFactory newInstance(ExoUtil exoUtil) {
    return new ExoUtilFactory(exoUtil);
  }

  @Override
  public ExoUtilFactory get() {
    return newInstance(exoUtilProvider.get());
  }
}
