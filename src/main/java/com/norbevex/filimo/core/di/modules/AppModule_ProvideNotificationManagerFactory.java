/*
 * Supplies a NotificationManager for injection. On each get() call it asks the Context provider
 * for a Context and hands it to AppModule.provideNotificationManager(). The static create() builds
 * this provider, and the static method runs the same module call for a caller that already holds a
 * Context; both routes end in the same null check.
 */
package com.norbevex.filimo.core.di.modules;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AppModule.provideNotificationManager(); it caches nothing, the component adds any
 * scoping.
 */
public final class AppModule_ProvideNotificationManagerFactory implements
    Factory<NotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNotificationManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The Context is requested on every call rather than kept, so each call asks the bound Context
    // provider again before the module method runs.
    return provideNotificationManager(module, contextProvider.get());
  }

  public static AppModule_ProvideNotificationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager(AppModule instance,
      Context context) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers never receive a null manager.
    return Preconditions.checkNotNull(instance.provideNotificationManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
