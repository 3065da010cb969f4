/*
 * Dagger factory for FilimoWorkerFactory, which receives a map from each ListenableWorker class to
 * a provider of its ChildWorkerFactory. get() asks its provider for the whole map on every call
 * and passes it to newInstance, which calls the FilimoWorkerFactory constructor.
 */
package com.norbevex.filimo.core.di;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilimoWorkerFactory_Factory implements Factory<FilimoWorkerFactory> {
  // Map values stay providers, so a ChildWorkerFactory is only created when get() is called on its
  // entry, not when the map is built.
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;

  public FilimoWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public FilimoWorkerFactory get() {
    return newInstance(workerFactoriesProvider.get());
  }

  public static FilimoWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new FilimoWorkerFactory_Factory(workerFactoriesProvider);
  }

  public static FilimoWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
    return new FilimoWorkerFactory(workerFactories);
  }
}
