package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GetSendWatchStatusUsecase. Only the provider is stored; the Repository is requested
 * in get().
 */
public final class GetSendWatchStatusUsecase_Factory implements Factory<GetSendWatchStatusUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetSendWatchStatusUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new GetSendWatchStatusUsecase on every call; sharing of the Repository is up to its
   * provider.
   */
  @Override
  public GetSendWatchStatusUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSendWatchStatusUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetSendWatchStatusUsecase_Factory(repositoryProvider);
  }

  public static GetSendWatchStatusUsecase newInstance(Repository repository) {
    return new GetSendWatchStatusUsecase(repository);
  }
}
