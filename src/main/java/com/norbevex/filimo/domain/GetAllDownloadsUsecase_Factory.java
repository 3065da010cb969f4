/*
 * Produces GetAllDownloadsUsecase instances for dependency injection, each wired to a Repository
 * that the stored provider supplies at the time get() runs.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllDownloadsUsecase_Factory implements Factory<GetAllDownloadsUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetAllDownloadsUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllDownloadsUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAllDownloadsUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetAllDownloadsUsecase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already have a repository, passing it through to the
   * constructor unchanged.
   */
  public static GetAllDownloadsUsecase newInstance(Repository repository) {
    return new GetAllDownloadsUsecase(repository);
  }
}
