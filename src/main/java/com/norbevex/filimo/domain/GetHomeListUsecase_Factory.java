/*
 * Builds GetHomeListUsecase objects by asking the stored provider for a Repository on each get()
 * and passing it to the use case constructor.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeListUsecase_Factory implements Factory<GetHomeListUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetHomeListUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomeListUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetHomeListUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetHomeListUsecase_Factory(repositoryProvider);
  }

  /**
   * Keeps the constructor call in one place, so get() and direct callers build instances the same
   * way.
   */
  public static GetHomeListUsecase newInstance(Repository repository) {
    return new GetHomeListUsecase(repository);
  }
}
