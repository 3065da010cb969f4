package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GetNewMovieUsecase. Only the provider is stored; the Repository is requested in
 * get().
 */
public final class GetNewMovieUsecase_Factory implements Factory<GetNewMovieUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetNewMovieUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new GetNewMovieUsecase on every call; sharing of the Repository is up to its
   * provider.
   */
  @Override
  public GetNewMovieUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetNewMovieUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetNewMovieUsecase_Factory(repositoryProvider);
  }

  public static GetNewMovieUsecase newInstance(Repository repository) {
    return new GetNewMovieUsecase(repository);
  }
}
