/*
 * Supplies WorkManager to the dependency graph by calling WorkersModule.provideWorkManager() on
 * each get() and rejecting a null result.
 */
package com.norbevex.filimo.core.di.modules;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for WorkersModule.provideWorkManager(); it caches nothing, the component adds any
 * scoping.
 */
public final class WorkersModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final WorkersModule module;

  public WorkersModule_ProvideWorkManagerFactory(WorkersModule module) {
    this.module = module;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module);
  }

  public static WorkersModule_ProvideWorkManagerFactory create(WorkersModule module) {
    return new WorkersModule_ProvideWorkManagerFactory(module);
  }

  /**
   * Static, so callers that need no Provider can call it directly. A null from the module throws
   * NullPointerException with this message instead of reaching an injected field.
   */
  public static WorkManager provideWorkManager(WorkersModule instance) {
    return Preconditions.checkNotNull(instance.provideWorkManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
