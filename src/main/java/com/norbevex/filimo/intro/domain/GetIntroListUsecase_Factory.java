/*
 * Dagger factory that creates a GetIntroListUsecase from a Repository provider. get() asks the
 * provider for a repository on every call and builds a new use case through newInstance; create
 * only wraps the provider.
 */
package com.norbevex.filimo.intro.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIntroListUsecase_Factory implements Factory<GetIntroListUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetIntroListUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIntroListUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetIntroListUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetIntroListUsecase_Factory(repositoryProvider);
  }

  public static GetIntroListUsecase newInstance(Repository repository) {
    return new GetIntroListUsecase(repository);
  }
}
