/*
 * Produces NewGetMovieUsecase objects. Each get pulls a Repository from the provider and passes it
 * to the single-argument constructor through newInstance.
 */
package com.norbevex.filimo.features.detail;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGetMovieUsecase_Factory implements Factory<NewGetMovieUsecase> {
  private final Provider<Repository> mRepositoryProvider;

  public NewGetMovieUsecase_Factory(Provider<Repository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static NewGetMovieUsecase_Factory create(Provider<Repository> mRepositoryProvider) {
    return new NewGetMovieUsecase_Factory(mRepositoryProvider);
  }

  // Kept static so the same construction can run with a given Repository and no provider.
  public static NewGetMovieUsecase newInstance(Repository mRepository) {
    return new NewGetMovieUsecase(mRepository);
  }

  @Override
  public NewGetMovieUsecase get() {
    return newInstance(mRepositoryProvider.get());
  }
}
