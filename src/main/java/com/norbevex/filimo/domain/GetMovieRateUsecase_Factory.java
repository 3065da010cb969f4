package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GetMovieRateUsecase. Only the provider is stored; the Repository is requested in
 * get().
 */
public final class GetMovieRateUsecase_Factory implements Factory<GetMovieRateUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetMovieRateUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new GetMovieRateUsecase on every call; sharing of the Repository is up to its
   * provider.
   */
  @Override
  public GetMovieRateUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMovieRateUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetMovieRateUsecase_Factory(repositoryProvider);
  }

  public static GetMovieRateUsecase newInstance(Repository repository) {
    return new GetMovieRateUsecase(repository);
  }
}
