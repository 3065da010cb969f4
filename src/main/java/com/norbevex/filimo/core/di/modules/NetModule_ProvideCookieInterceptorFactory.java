/*
 * Supplies CookieInterceptor through NetModule.provideCookieInterceptor(). Each get() calls the
 * module method anew, and a null result raises NullPointerException with a fixed message.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.models.rest.interceptors.CookieInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for NetModule.provideCookieInterceptor(); it caches nothing, the component adds any
 * scoping.
 */
public final class NetModule_ProvideCookieInterceptorFactory implements Factory<CookieInterceptor> {
  /**
   * The only state; the module's method creates the interceptor.
   */
  private final NetModule module;

  public NetModule_ProvideCookieInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public CookieInterceptor get() {
    return provideCookieInterceptor(module);
  }

  public static NetModule_ProvideCookieInterceptorFactory create(NetModule module) {
    return new NetModule_ProvideCookieInterceptorFactory(module);
  }

  /**
   * Callable without a factory object; checkNotNull turns a null module result into an exception.
   */
  public static CookieInterceptor provideCookieInterceptor(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideCookieInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
