/*
 * Builds the Repository binding from a RestDataSource. On each get(), the data source is taken
 * from its provider and handed to NetModule.provideDataRepository(); the factory keeps no result,
 * so whether repeated calls share one object depends on the module and on scoping outside this
 * class.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.models.repository.Repository;
import com.norbevex.filimo.models.rest.RestDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for NetModule.provideDataRepository(); it caches nothing, the component adds any
 * scoping.
 */
public final class NetModule_ProvideDataRepositoryFactory implements Factory<Repository> {
  private final NetModule module;

  /**
   * Queried on every get(), so a new RestDataSource is requested per repository request unless its
   * own binding is scoped.
   */
  private final Provider<RestDataSource> restDataSourceProvider;

  public NetModule_ProvideDataRepositoryFactory(NetModule module,
      Provider<RestDataSource> restDataSourceProvider) {
    this.module = module;
    this.restDataSourceProvider = restDataSourceProvider;
  }

  @Override
  public Repository get() {
    // The data source is fully resolved before the module method runs.
    return provideDataRepository(module, restDataSourceProvider.get());
  }

  public static NetModule_ProvideDataRepositoryFactory create(NetModule module,
      Provider<RestDataSource> restDataSourceProvider) {
    return new NetModule_ProvideDataRepositoryFactory(module, restDataSourceProvider);
  }

  /**
   * Static variant taking the resolved data source; a null repository from the module causes
   * NullPointerException.
   */
  public static Repository provideDataRepository(NetModule instance,
      RestDataSource restDataSource) {
    return Preconditions.checkNotNull(instance.provideDataRepository(restDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
