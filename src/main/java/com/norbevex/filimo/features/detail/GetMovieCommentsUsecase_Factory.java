/*
 * Supplies GetMovieCommentsUsecase objects to Dagger. Each get call reads a Repository from the
 * stored provider and constructs a new use case around it through newInstance.
 */
package com.norbevex.filimo.features.detail;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMovieCommentsUsecase_Factory implements Factory<GetMovieCommentsUsecase> {
  private final Provider<Repository> mRepositoryProvider;

  public GetMovieCommentsUsecase_Factory(Provider<Repository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static GetMovieCommentsUsecase_Factory create(Provider<Repository> mRepositoryProvider) {
    return new GetMovieCommentsUsecase_Factory(mRepositoryProvider);
  }

  // The static construction path used by get, also usable directly when a Repository is already in
  // hand, for example in tests.
  public static GetMovieCommentsUsecase newInstance(Repository mRepository) {
    return new GetMovieCommentsUsecase(mRepository);
  }

  @Override
  public GetMovieCommentsUsecase get() {
    return newInstance(mRepositoryProvider.get());
  }
}
