/*
 * Builds GetCrewProfileUsecase objects: get() pulls a Repository from the stored provider and
 * passes it to the constructor through newInstance.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCrewProfileUsecase_Factory implements Factory<GetCrewProfileUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetCrewProfileUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCrewProfileUsecase get() {
    // Repository resolution happens here, once per call, not when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static GetCrewProfileUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetCrewProfileUsecase_Factory(repositoryProvider);
  }

  public static GetCrewProfileUsecase newInstance(Repository repository) {
    return new GetCrewProfileUsecase(repository);
  }
}
