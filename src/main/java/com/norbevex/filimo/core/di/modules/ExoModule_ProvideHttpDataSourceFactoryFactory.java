/*
 * Supplies the HttpDataSource.Factory. get() resolves a user-agent String, a DefaultBandwidthMeter
 * and an OkHttpClient from three providers and passes them to
 * ExoModule.provideHttpDataSourceFactory(). create() wires the module and the providers, and the
 * static method runs the module call with values already in hand; both routes end in the same null
 * check.
 */
package com.norbevex.filimo.core.di.modules;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for ExoModule.provideHttpDataSourceFactory(); it caches nothing, the component adds any
 * scoping.
 */
public final class ExoModule_ProvideHttpDataSourceFactoryFactory implements
    Factory<HttpDataSource.Factory> {
  private final ExoModule module;

  /**
   * The String is matched only by its type here, so whichever String binding is wired into this
   * slot becomes the user agent handed to the module.
   */
  private final Provider<String> userAgentProvider;

  /**
   * The bandwidth meter is requested per call and passed as the second module argument.
   */
  private final Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  /**
   * The OkHttpClient is resolved per call, so whether one client is shared depends on how its
   * provider is scoped.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ExoModule_ProvideHttpDataSourceFactoryFactory(ExoModule module,
      Provider<String> userAgentProvider,
      Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.defaultBandwidthMeterProvider = defaultBandwidthMeterProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HttpDataSource.Factory get() {
    // Arguments are evaluated left to right, so the user agent is requested first, then the
    // bandwidth meter, then the OkHttpClient; a failure in any of them stops the call before the
    // module method runs.
    return provideHttpDataSourceFactory(module, userAgentProvider.get(),
        defaultBandwidthMeterProvider.get(), okHttpClientProvider.get());
  }

  public static ExoModule_ProvideHttpDataSourceFactoryFactory create(ExoModule module,
      Provider<String> userAgentProvider,
      Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ExoModule_ProvideHttpDataSourceFactoryFactory(module, userAgentProvider,
        defaultBandwidthMeterProvider, okHttpClientProvider);
  }

  public static HttpDataSource.Factory provideHttpDataSourceFactory(ExoModule instance,
      String userAgent, DefaultBandwidthMeter defaultBandwidthMeter, OkHttpClient okHttpClient) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideHttpDataSourceFactory(userAgent, defaultBandwidthMeter, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
