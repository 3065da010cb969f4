/*
 * Creates GetMovieDetailUseCase instances backed by a MovieDetailRepository. get asks the provider
 * for the repository each time and wraps it in a fresh use case through newInstance.
 */
package com.norbevex.filimo.features.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMovieDetailUseCase_Factory implements Factory<GetMovieDetailUseCase> {
  // The provider is kept instead of a repository, so the repository is obtained at each get rather
  // than when the factory is built.
  private final Provider<MovieDetailRepository> movieDetailRepositoryProvider;

  public GetMovieDetailUseCase_Factory(
      Provider<MovieDetailRepository> movieDetailRepositoryProvider) {
    this.movieDetailRepositoryProvider = movieDetailRepositoryProvider;
  }

  public static GetMovieDetailUseCase_Factory create(
      Provider<MovieDetailRepository> movieDetailRepositoryProvider) {
    return new GetMovieDetailUseCase_Factory(movieDetailRepositoryProvider);
  }

  public static GetMovieDetailUseCase newInstance(MovieDetailRepository movieDetailRepository) {
    return new GetMovieDetailUseCase(movieDetailRepository);
  }

  @Override
  public GetMovieDetailUseCase get() {
    return newInstance(movieDetailRepositoryProvider.get());
  }
}
