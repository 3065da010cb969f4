/*
 * Supplies AuthenticationInterceptor by delegating to NetModule.provideAuthInterceptor(). The
 * factory holds no cached value, so each get() calls the module method again, and a null from the
 * module becomes a NullPointerException with a fixed message.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.models.rest.interceptors.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for NetModule.provideAuthInterceptor(); it caches nothing, the component adds any
 * scoping.
 */
public final class NetModule_ProvideAuthInterceptorFactory implements
    Factory<AuthenticationInterceptor> {
  /**
   * Module instance whose method produces the interceptor; fixed for the factory's lifetime.
   */
  private final NetModule module;

  public NetModule_ProvideAuthInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationInterceptor get() {
    return provideAuthInterceptor(module);
  }

  public static NetModule_ProvideAuthInterceptorFactory create(NetModule module) {
    return new NetModule_ProvideAuthInterceptorFactory(module);
  }

  /**
   * Static, so the value can be obtained without a factory instance; checkNotNull throws when the
   * module returns null.
   */
  public static AuthenticationInterceptor provideAuthInterceptor(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
