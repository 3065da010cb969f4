/*
 * Dagger factory that builds WorkerManagerInitializer around a FilimoWorkerFactory obtained from a
 * provider. Because it holds a dependency, create() makes a new factory each call rather than
 * sharing one instance.
 */
package com.norbevex.filimo.core.di.appinitializers;

import com.norbevex.filimo.core.di.FilimoWorkerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkerManagerInitializer_Factory implements Factory<WorkerManagerInitializer> {
  private final Provider<FilimoWorkerFactory> workerFactoryProvider;

  public WorkerManagerInitializer_Factory(Provider<FilimoWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public WorkerManagerInitializer get() {
    // The FilimoWorkerFactory is fetched from the provider on each get(), so whether initializers
    // share one worker factory depends on how that provider is scoped.
    return newInstance(workerFactoryProvider.get());
  }

  public static WorkerManagerInitializer_Factory create(
      Provider<FilimoWorkerFactory> workerFactoryProvider) {
    return new WorkerManagerInitializer_Factory(workerFactoryProvider);
  }

  public static WorkerManagerInitializer newInstance(FilimoWorkerFactory workerFactory) {
    return new WorkerManagerInitializer(workerFactory);
  }
}
