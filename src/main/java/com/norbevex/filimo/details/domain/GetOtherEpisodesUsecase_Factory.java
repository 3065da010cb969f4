/*
 * Supplies GetOtherEpisodesUsecase instances to the injection graph: get() resolves a Repository
 * from the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.norbevex.filimo.details.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOtherEpisodesUsecase_Factory implements Factory<GetOtherEpisodesUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetOtherEpisodesUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOtherEpisodesUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOtherEpisodesUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetOtherEpisodesUsecase_Factory(repositoryProvider);
  }

  /**
   * Can be called directly with a repository the caller already holds, bypassing the provider
   * entirely.
   */
  public static GetOtherEpisodesUsecase newInstance(Repository repository) {
    return new GetOtherEpisodesUsecase(repository);
  }
}
