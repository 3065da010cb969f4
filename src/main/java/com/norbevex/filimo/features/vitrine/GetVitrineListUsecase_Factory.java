/*
 * Supplies GetVitrineListUsecase objects, each built around a Repository that is drawn from the
 * held provider at the moment get is called.
 */
package com.norbevex.filimo.features.vitrine;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVitrineListUsecase_Factory implements Factory<GetVitrineListUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetVitrineListUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVitrineListUsecase get() {
    // A new use case is built on every call. Whether use cases share a Repository depends on how
    // the Repository provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetVitrineListUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetVitrineListUsecase_Factory(repositoryProvider);
  }

  public static GetVitrineListUsecase newInstance(Repository repository) {
    return new GetVitrineListUsecase(repository);
  }
}
