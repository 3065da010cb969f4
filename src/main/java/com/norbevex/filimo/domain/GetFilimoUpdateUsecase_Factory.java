/*
 * Supplies GetFilimoUpdateUsecase instances: the factory holds only a Repository provider and
 * resolves it anew each time get() builds a use case.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFilimoUpdateUsecase_Factory implements Factory<GetFilimoUpdateUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetFilimoUpdateUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFilimoUpdateUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFilimoUpdateUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetFilimoUpdateUsecase_Factory(repositoryProvider);
  }

  /**
   * Shared by get() and by callers holding a repository, it simply forwards to the constructor.
   */
  public static GetFilimoUpdateUsecase newInstance(Repository repository) {
    return new GetFilimoUpdateUsecase(repository);
  }
}
