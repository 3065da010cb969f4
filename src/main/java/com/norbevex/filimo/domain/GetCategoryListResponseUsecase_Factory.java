/*
 * Builds GetCategoryListResponseUsecase instances for injection: get() asks the stored provider
 * for a Repository and passes it to newInstance, which invokes the constructor.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoryListResponseUsecase_Factory implements
    Factory<GetCategoryListResponseUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetCategoryListResponseUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoryListResponseUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike EpisodePresenter_Factory, factories are not cached
   * here.
   */
  public static GetCategoryListResponseUsecase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetCategoryListResponseUsecase_Factory(repositoryProvider);
  }

  public static GetCategoryListResponseUsecase newInstance(Repository repository) {
    return new GetCategoryListResponseUsecase(repository);
  }
}
