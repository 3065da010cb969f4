/*
 * Supplies GetCommentListUsecase instances, resolving the Repository from the held provider
 * whenever one is requested and building a new use case around it.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommentListUsecase_Factory implements Factory<GetCommentListUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetCommentListUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommentListUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so building the factory never triggers repository
   * creation.
   */
  public static GetCommentListUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetCommentListUsecase_Factory(repositoryProvider);
  }

  public static GetCommentListUsecase newInstance(Repository repository) {
    return new GetCommentListUsecase(repository);
  }
}
