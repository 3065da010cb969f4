/*
 * Builds GetMovieDetailsUsecase objects for dependency injection, pulling a Repository from the
 * held provider on each request and passing it to the use case constructor.
 */
package com.norbevex.filimo.details.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMovieDetailsUsecase_Factory implements Factory<GetMovieDetailsUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetMovieDetailsUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMovieDetailsUsecase get() {
    // A fresh use case is made on every get(), and whether the repository behind it is shared
    // depends on how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetMovieDetailsUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetMovieDetailsUsecase_Factory(repositoryProvider);
  }

  public static GetMovieDetailsUsecase newInstance(Repository repository) {
    return new GetMovieDetailsUsecase(repository);
  }
}
