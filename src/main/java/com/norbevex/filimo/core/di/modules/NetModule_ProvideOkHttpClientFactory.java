/*
 * Assembles the OkHttpClient from five inputs: a Cache and four interceptors (authentication,
 * cookie, HTTP logging and Chuck). get() resolves each input from its provider, then hands all
 * five to NetModule.provideOkHttpClient(), which builds the client. The providers are themselves
 * the other factories in this package or wrappers around them, so one get() here can run the
 * cache, logging-level and interceptor chains beneath it. No client is cached, and a null from the
 * module becomes NullPointerException.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.models.rest.interceptors.AuthenticationInterceptor;
import com.norbevex.filimo.models.rest.interceptors.CookieInterceptor;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory for NetModule.provideOkHttpClient(); it caches nothing, the component adds any scoping.
 */
public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  /**
   * Every input provider is queried once per get() call, not at construction.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<CookieInterceptor> cookieInterceptorProvider;

  /**
   * Its own inputs include a logging Level provider, so resolving it also runs that chain.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ChuckInterceptor> chuckInterceptorProvider;

  public NetModule_ProvideOkHttpClientFactory(NetModule module, Provider<Cache> cacheProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<CookieInterceptor> cookieInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.cookieInterceptorProvider = cookieInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
  }

  /**
   * Java evaluates arguments left to right, so the cache is resolved first and the Chuck
   * interceptor last. An exception from any provider aborts the call before the module method
   * runs, and later providers are not queried.
   */
  @Override
  public OkHttpClient get() {
    // Unless a dependency binding is scoped, each get() receives freshly created interceptors and
    // cache.
    return provideOkHttpClient(module, cacheProvider.get(), authenticationInterceptorProvider.get(),
        cookieInterceptorProvider.get(), httpLoggingInterceptorProvider.get(),
        chuckInterceptorProvider.get());
  }

  /**
   * The five parameter types all differ, so passing providers in the wrong order fails to compile
   * instead of miswiring.
   */
  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      Provider<Cache> cacheProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<CookieInterceptor> cookieInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, cacheProvider,
        authenticationInterceptorProvider, cookieInterceptorProvider,
        httpLoggingInterceptorProvider, chuckInterceptorProvider);
  }

  /**
   * Static form taking resolved dependencies; checkNotNull rejects a null client from the module.
   */
  public static OkHttpClient provideOkHttpClient(NetModule instance, Cache cache,
      AuthenticationInterceptor authenticationInterceptor, CookieInterceptor cookieInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor, ChuckInterceptor chuckInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(cache, authenticationInterceptor, cookieInterceptor,
            httpLoggingInterceptor, chuckInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
