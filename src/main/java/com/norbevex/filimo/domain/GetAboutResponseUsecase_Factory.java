/*
 * Supplies GetAboutResponseUsecase instances: the factory keeps only a provider, and each get()
 * resolves a Repository from it and constructs a new use case around that repository.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAboutResponseUsecase_Factory implements Factory<GetAboutResponseUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetAboutResponseUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAboutResponseUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, wrapping the given provider without resolving it.
   */
  public static GetAboutResponseUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetAboutResponseUsecase_Factory(repositoryProvider);
  }

  public static GetAboutResponseUsecase newInstance(Repository repository) {
    return new GetAboutResponseUsecase(repository);
  }
}
