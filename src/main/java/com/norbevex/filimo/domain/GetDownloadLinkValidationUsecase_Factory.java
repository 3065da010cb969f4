/*
 * Produces GetDownloadLinkValidationUsecase instances for dependency injection. Each one gets a
 * Repository obtained from the stored provider when get() is called, which is passed to the
 * constructor through newInstance.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDownloadLinkValidationUsecase_Factory implements
    Factory<GetDownloadLinkValidationUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetDownloadLinkValidationUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDownloadLinkValidationUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDownloadLinkValidationUsecase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetDownloadLinkValidationUsecase_Factory(repositoryProvider);
  }

  /**
   * Static path usable without a provider when a repository is already available.
   */
  public static GetDownloadLinkValidationUsecase newInstance(Repository repository) {
    return new GetDownloadLinkValidationUsecase(repository);
  }
}
