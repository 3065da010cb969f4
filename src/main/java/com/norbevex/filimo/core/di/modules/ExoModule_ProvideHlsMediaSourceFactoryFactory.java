/*
 * Supplies an HlsMediaSource.Factory. get() pulls a DataSource.Factory from its provider and hands
 * it to ExoModule.provideHlsMediaSourceFactory(), then rejects a null result. create() builds the
 * provider and the static method runs the module call for a caller already holding a
 * DataSource.Factory.
 */
package com.norbevex.filimo.core.di.modules;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ExoModule.provideHlsMediaSourceFactory(); it caches nothing, the component adds any
 * scoping.
 */
public final class ExoModule_ProvideHlsMediaSourceFactoryFactory implements
    Factory<HlsMediaSource.Factory> {
  private final ExoModule module;

  /**
   * The DataSource.Factory comes from this provider on every call.
   */
  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  public ExoModule_ProvideHlsMediaSourceFactoryFactory(ExoModule module,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    this.module = module;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public HlsMediaSource.Factory get() {
    // Every call resolves the data source factory and reruns the module method; no result is
    // cached here.
    return provideHlsMediaSourceFactory(module, dataSourceFactoryProvider.get());
  }

  public static ExoModule_ProvideHlsMediaSourceFactoryFactory create(ExoModule module,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new ExoModule_ProvideHlsMediaSourceFactoryFactory(module, dataSourceFactoryProvider);
  }

  public static HlsMediaSource.Factory provideHlsMediaSourceFactory(ExoModule instance,
      DataSource.Factory dataSourceFactory) {
    // A null factory from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHlsMediaSourceFactory(dataSourceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
