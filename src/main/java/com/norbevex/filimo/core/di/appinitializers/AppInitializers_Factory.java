/*
 * Dagger factory that builds AppInitializers from a set of AppInitializer objects supplied through
 * a provider. Unlike the dependency-free initializer factories, create() makes a new factory each
 * time.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInitializers_Factory implements Factory<AppInitializers> {
  private final Provider<Set<AppInitializer>> initializersProvider;

  public AppInitializers_Factory(Provider<Set<AppInitializer>> initializersProvider) {
    this.initializersProvider = initializersProvider;
  }

  @Override
  public AppInitializers get() {
    // The set is requested again on every get(), so each new AppInitializers gets whatever set the
    // provider yields at that moment.
    return newInstance(initializersProvider.get());
  }

  public static AppInitializers_Factory create(
      Provider<Set<AppInitializer>> initializersProvider) {
    return new AppInitializers_Factory(initializersProvider);
  }

  public static AppInitializers newInstance(Set<AppInitializer> initializers) {
    return new AppInitializers(initializers);
  }
}
