/*
 * Supplies a DashMediaSource.Factory. get() pulls a DataSource.Factory from its provider and
 * passes it to ExoModule.provideDashMediaSourceFactory(), then null-checks the result. The HLS,
 * extractor and single-sample factories in this package take the same single DataSource.Factory
 * input the same way. create() builds the provider and the static method runs the module call with
 * a DataSource.Factory already in hand.
 */
package com.norbevex.filimo.core.di.modules;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ExoModule.provideDashMediaSourceFactory(); it caches nothing, the component adds any
 * scoping.
 */
public final class ExoModule_ProvideDashMediaSourceFactoryFactory implements
    Factory<DashMediaSource.Factory> {
  private final ExoModule module;

  /**
   * The upstream DataSource.Factory is fetched from this provider on each get() call, not at
   * construction.
   */
  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  public ExoModule_ProvideDashMediaSourceFactoryFactory(ExoModule module,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    this.module = module;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public DashMediaSource.Factory get() {
    // Each call resolves the data source factory again and reruns the module method.
    return provideDashMediaSourceFactory(module, dataSourceFactoryProvider.get());
  }

  public static ExoModule_ProvideDashMediaSourceFactoryFactory create(ExoModule module,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new ExoModule_ProvideDashMediaSourceFactoryFactory(module, dataSourceFactoryProvider);
  }

  public static DashMediaSource.Factory provideDashMediaSourceFactory(ExoModule instance,
      DataSource.Factory dataSourceFactory) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideDashMediaSourceFactory(dataSourceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
