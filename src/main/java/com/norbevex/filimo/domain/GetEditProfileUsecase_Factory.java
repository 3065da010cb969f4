/*
 * Creates GetEditProfileUsecase objects, fetching a Repository from the held provider on every
 * get() and constructing a new use case with it.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEditProfileUsecase_Factory implements Factory<GetEditProfileUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetEditProfileUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEditProfileUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a fresh factory on each call, storing only the provider.
   */
  public static GetEditProfileUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetEditProfileUsecase_Factory(repositoryProvider);
  }

  public static GetEditProfileUsecase newInstance(Repository repository) {
    return new GetEditProfileUsecase(repository);
  }
}
