/*
 * Creates GetCastWatchActionUsecase objects by resolving a Repository from its provider on every
 * get() and handing it to the constructor; the same use case type is among VideoDetailsPresenter's
 * constructor arguments.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCastWatchActionUsecase_Factory implements Factory<GetCastWatchActionUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetCastWatchActionUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCastWatchActionUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider only, deferring repository resolution until get().
   */
  public static GetCastWatchActionUsecase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetCastWatchActionUsecase_Factory(repositoryProvider);
  }

  public static GetCastWatchActionUsecase newInstance(Repository repository) {
    return new GetCastWatchActionUsecase(repository);
  }
}
