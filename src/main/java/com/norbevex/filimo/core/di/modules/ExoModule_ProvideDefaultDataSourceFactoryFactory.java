/*
 * Supplies the DataSource.Factory that the media-source providers in this package consume. get()
 * resolves a Context, a DefaultBandwidthMeter and an HttpDataSource.Factory from three providers
 * and hands them to ExoModule.provideDefaultDataSourceFactory(). create() wires a module and the
 * three providers, and the static method runs the module call with values already in hand. Every
 * route rejects a null result.
 */
package com.norbevex.filimo.core.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ExoModule.provideDefaultDataSourceFactory(); it caches nothing, the component adds
 * any scoping.
 */
public final class ExoModule_ProvideDefaultDataSourceFactoryFactory implements
    Factory<DataSource.Factory> {
  private final ExoModule module;

  /**
   * The wildcard lets a provider of any Context subtype be passed in; its value is still handed to
   * the module as a plain Context.
   */
  private final Provider<? extends Context> contextProvider;

  /**
   * The bandwidth meter is resolved per call alongside the other two inputs.
   */
  private final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  /**
   * The HTTP data source factory is the third input and is also resolved only when get() runs.
   */
  private final Provider<HttpDataSource.Factory> httpFactoryProvider;

  public ExoModule_ProvideDefaultDataSourceFactoryFactory(ExoModule module,
      Provider<? extends Context> contextProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<HttpDataSource.Factory> httpFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
    this.httpFactoryProvider = httpFactoryProvider;
  }

  @Override
  public DataSource.Factory get() {
    // Arguments are evaluated left to right, so on each call the Context is requested first, then
    // the bandwidth meter, then the HTTP factory, and only then does the module method run.
    return provideDefaultDataSourceFactory(module, contextProvider.get(),
        bandwidthMeterProvider.get(), httpFactoryProvider.get());
  }

  public static ExoModule_ProvideDefaultDataSourceFactoryFactory create(ExoModule module,
      Provider<? extends Context> contextProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<HttpDataSource.Factory> httpFactoryProvider) {
    return new ExoModule_ProvideDefaultDataSourceFactoryFactory(module, contextProvider,
        bandwidthMeterProvider, httpFactoryProvider);
  }

  public static DataSource.Factory provideDefaultDataSourceFactory(ExoModule instance,
      Context context, DefaultBandwidthMeter bandwidthMeter, HttpDataSource.Factory httpFactory) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDefaultDataSourceFactory(context, bandwidthMeter, httpFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
