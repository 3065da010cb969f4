/*
 * Builds a GetCrewBioUsecase around a MovieDetailRepository. get takes the repository from its
 * provider on every call and passes it through newInstance, so each call returns a new use case.
 * The repository itself may still be shared if the provider returns one instance.
 */
package com.norbevex.filimo.features.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCrewBioUsecase_Factory implements Factory<GetCrewBioUsecase> {
  private final Provider<MovieDetailRepository> movieDetailRepositoryProvider;

  public GetCrewBioUsecase_Factory(
      Provider<MovieDetailRepository> movieDetailRepositoryProvider) {
    this.movieDetailRepositoryProvider = movieDetailRepositoryProvider;
  }

  public static GetCrewBioUsecase_Factory create(
      Provider<MovieDetailRepository> movieDetailRepositoryProvider) {
    return new GetCrewBioUsecase_Factory(movieDetailRepositoryProvider);
  }

  // Lets callers build the use case from a repository they already hold, without any provider.
  public static GetCrewBioUsecase newInstance(MovieDetailRepository movieDetailRepository) {
    return new GetCrewBioUsecase(movieDetailRepository);
  }

  @Override
  public GetCrewBioUsecase get() {
    return newInstance(movieDetailRepositoryProvider.get());
  }
}
