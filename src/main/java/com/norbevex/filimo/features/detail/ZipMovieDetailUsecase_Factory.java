/*
 * Provides ZipMovieDetailUsecase instances by reading a Repository from its provider on each get
 * and constructing a new use case around it.
 */
package com.norbevex.filimo.features.detail;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZipMovieDetailUsecase_Factory implements Factory<ZipMovieDetailUsecase> {
  // Read once per get, so whether use cases share a repository is decided by whoever supplies this
  // provider, not here.
  private final Provider<Repository> repositoryProvider;

  public ZipMovieDetailUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ZipMovieDetailUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new ZipMovieDetailUsecase_Factory(repositoryProvider);
  }

  public static ZipMovieDetailUsecase newInstance(Repository repository) {
    return new ZipMovieDetailUsecase(repository);
  }

  @Override
  public ZipMovieDetailUsecase get() {
    return newInstance(repositoryProvider.get());
  }
}
