/*
 * Supplies an ExtractorMediaSource.Factory. get() pulls a DataSource.Factory from its provider and
 * passes it to ExoModule.provideExtractorMediaSourceFactory(), then null-checks the result.
 * create() builds the provider and the static method lets a caller pass the DataSource.Factory
 * directly.
 */
package com.norbevex.filimo.core.di.modules;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ExoModule.provideExtractorMediaSourceFactory(); it caches nothing, the component
 * adds any scoping.
 */
public final class ExoModule_ProvideExtractorMediaSourceFactoryFactory implements
    Factory<ExtractorMediaSource.Factory> {
  private final ExoModule module;

  /**
   * The upstream DataSource.Factory is requested from this provider each time get() runs, not when
   * this object is built.
   */
  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  public ExoModule_ProvideExtractorMediaSourceFactoryFactory(ExoModule module,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    this.module = module;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public ExtractorMediaSource.Factory get() {
    // Each call resolves the data source factory again and reruns the module method.
    return provideExtractorMediaSourceFactory(module, dataSourceFactoryProvider.get());
  }

  public static ExoModule_ProvideExtractorMediaSourceFactoryFactory create(ExoModule module,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new ExoModule_ProvideExtractorMediaSourceFactoryFactory(module,
        dataSourceFactoryProvider);
  }

  public static ExtractorMediaSource.Factory provideExtractorMediaSourceFactory(ExoModule instance,
      DataSource.Factory dataSourceFactory) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideExtractorMediaSourceFactory(dataSourceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
