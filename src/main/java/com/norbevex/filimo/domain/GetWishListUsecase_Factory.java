/*
 * Builds GetWishListUsecase objects for Dagger. Each get() call takes a Repository from the stored
 * provider and passes it to newInstance, so every request gets a fresh use case.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishListUsecase_Factory implements Factory<GetWishListUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetWishListUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWishListUsecase get() {
    // The repository is fetched on every call, so the provider's own scoping decides whether use
    // cases share one.
    return newInstance(repositoryProvider.get());
  }

  public static GetWishListUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetWishListUsecase_Factory(repositoryProvider);
  }

  public static GetWishListUsecase newInstance(Repository repository) {
    return new GetWishListUsecase(repository);
  }
}
