/*
 * Produces ChuckInterceptor through NetModule.provideChuckInterceptor(Context). The Context is
 * pulled from its provider on every get(), then passed to the module method, whose result must be
 * non-null.
 */
package com.norbevex.filimo.core.di.modules;

import android.content.Context;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for NetModule.provideChuckInterceptor(); it caches nothing, the component adds any
 * scoping.
 */
public final class NetModule_ProvideChuckInterceptorFactory implements Factory<ChuckInterceptor> {
  private final NetModule module;

  /**
   * Resolved lazily: contextProvider.get() runs on each get(), not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public NetModule_ProvideChuckInterceptorFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckInterceptor get() {
    // If contextProvider.get() throws, the module method is never reached.
    return provideChuckInterceptor(module, contextProvider.get());
  }

  public static NetModule_ProvideChuckInterceptorFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideChuckInterceptorFactory(module, contextProvider);
  }

  /**
   * Takes an already resolved Context; a null return from the module makes checkNotNull throw
   * NullPointerException.
   */
  public static ChuckInterceptor provideChuckInterceptor(NetModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideChuckInterceptor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
