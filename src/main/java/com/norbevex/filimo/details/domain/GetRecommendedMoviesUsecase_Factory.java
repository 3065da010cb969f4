/*
 * Produces GetRecommendedMoviesUsecase objects on demand, each built around a Repository fetched
 * from the provider at the moment get() runs rather than when the factory is created.
 */
package com.norbevex.filimo.details.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendedMoviesUsecase_Factory implements Factory<GetRecommendedMoviesUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetRecommendedMoviesUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecommendedMoviesUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider, so no repository is resolved until get() is first called.
   */
  public static GetRecommendedMoviesUsecase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetRecommendedMoviesUsecase_Factory(repositoryProvider);
  }

  public static GetRecommendedMoviesUsecase newInstance(Repository repository) {
    return new GetRecommendedMoviesUsecase(repository);
  }
}
