/*
 * Builds GetAdvertiseInfoUsecase objects on request: get() obtains the Repository from the held
 * provider and forwards it to newInstance, the only place here that calls the constructor.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdvertiseInfoUsecase_Factory implements Factory<GetAdvertiseInfoUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetAdvertiseInfoUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAdvertiseInfoUsecase get() {
    // Each call yields a distinct use case object, even if the provider hands back the same
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetAdvertiseInfoUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetAdvertiseInfoUsecase_Factory(repositoryProvider);
  }

  public static GetAdvertiseInfoUsecase newInstance(Repository repository) {
    return new GetAdvertiseInfoUsecase(repository);
  }
}
