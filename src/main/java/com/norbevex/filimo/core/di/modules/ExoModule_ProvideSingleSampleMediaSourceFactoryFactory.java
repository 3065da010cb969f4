/*
 * Supplies a SingleSampleMediaSource.Factory. get() pulls a DataSource.Factory from its provider
 * and passes it to ExoModule.provideSingleSampleMediaSourceFactory(), then rejects a null result.
 * create() builds the provider and the static method runs the module call with a
 * DataSource.Factory supplied by the caller.
 */
package com.norbevex.filimo.core.di.modules;

import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ExoModule.provideSingleSampleMediaSourceFactory(); it caches nothing, the component
 * adds any scoping.
 */
public final class ExoModule_ProvideSingleSampleMediaSourceFactoryFactory implements
    Factory<SingleSampleMediaSource.Factory> {
  private final ExoModule module;

  /**
   * The upstream DataSource.Factory is fetched from this provider inside get(), so constructing
   * this object resolves nothing.
   */
  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  public ExoModule_ProvideSingleSampleMediaSourceFactoryFactory(ExoModule module,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    this.module = module;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public SingleSampleMediaSource.Factory get() {
    // Each call resolves the data source factory again and reruns the module method.
    return provideSingleSampleMediaSourceFactory(module, dataSourceFactoryProvider.get());
  }

  public static ExoModule_ProvideSingleSampleMediaSourceFactoryFactory create(ExoModule module,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new ExoModule_ProvideSingleSampleMediaSourceFactoryFactory(module,
        dataSourceFactoryProvider);
  }

  public static SingleSampleMediaSource.Factory provideSingleSampleMediaSourceFactory(
      ExoModule instance, DataSource.Factory dataSourceFactory) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // no null factory reaches consumers.
    return Preconditions.checkNotNull(
        instance.provideSingleSampleMediaSourceFactory(dataSourceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
