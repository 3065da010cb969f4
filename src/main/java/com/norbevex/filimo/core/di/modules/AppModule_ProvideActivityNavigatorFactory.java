/*
 * Supplies ActivityNavigator by calling AppModule.provideActivityNavigator each time get() runs.
 * create and the constructor only store the module instance.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.utils.ActivityNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AppModule.provideActivityNavigator(); it caches nothing, the component adds any
 * scoping.
 */
public final class AppModule_ProvideActivityNavigatorFactory implements Factory<ActivityNavigator> {
  private final AppModule module;

  public AppModule_ProvideActivityNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActivityNavigator get() {
    return provideActivityNavigator(module);
  }

  public static AppModule_ProvideActivityNavigatorFactory create(AppModule module) {
    return new AppModule_ProvideActivityNavigatorFactory(module);
  }

  public static ActivityNavigator provideActivityNavigator(AppModule instance) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching a consumer.
    return Preconditions.checkNotNull(instance.provideActivityNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
