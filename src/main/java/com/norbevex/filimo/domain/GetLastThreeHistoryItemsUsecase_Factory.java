/*
 * Produces GetLastThreeHistoryItemsUsecase instances for injection, each built around a Repository
 * resolved from the stored provider when get() runs rather than when the factory is constructed.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastThreeHistoryItemsUsecase_Factory implements
    Factory<GetLastThreeHistoryItemsUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetLastThreeHistoryItemsUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLastThreeHistoryItemsUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; it stores the provider without resolving it.
   */
  public static GetLastThreeHistoryItemsUsecase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetLastThreeHistoryItemsUsecase_Factory(repositoryProvider);
  }

  public static GetLastThreeHistoryItemsUsecase newInstance(Repository repository) {
    return new GetLastThreeHistoryItemsUsecase(repository);
  }
}
