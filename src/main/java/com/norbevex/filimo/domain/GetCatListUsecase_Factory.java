/*
 * Supplies GetCatListUsecase objects, each built with a Repository taken from the held provider at
 * the moment get() is invoked.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCatListUsecase_Factory implements Factory<GetCatListUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetCatListUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCatListUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCatListUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetCatListUsecase_Factory(repositoryProvider);
  }

  /**
   * Used by get(), and callable directly when a repository is already in hand.
   */
  public static GetCatListUsecase newInstance(Repository repository) {
    return new GetCatListUsecase(repository);
  }
}
