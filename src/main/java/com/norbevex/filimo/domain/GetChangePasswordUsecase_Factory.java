/*
 * Produces GetChangePasswordUsecase objects whose Repository is resolved from the stored provider
 * each time get() runs, so no use case is reused between calls.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChangePasswordUsecase_Factory implements Factory<GetChangePasswordUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetChangePasswordUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChangePasswordUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetChangePasswordUsecase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetChangePasswordUsecase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path, which get() delegates to after resolving the repository.
   */
  public static GetChangePasswordUsecase newInstance(Repository repository) {
    return new GetChangePasswordUsecase(repository);
  }
}
