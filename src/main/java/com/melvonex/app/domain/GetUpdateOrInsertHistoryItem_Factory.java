/*
 * Supplies GetUpdateOrInsertHistoryItem instances for Dagger by passing a Repository from the held
 * provider into the constructor. create only wraps the provider, and newInstance builds from a
 * repository already in hand.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpdateOrInsertHistoryItem_Factory implements Factory<GetUpdateOrInsertHistoryItem> {
  private final Provider<Repository> repositoryProvider;

  public GetUpdateOrInsertHistoryItem_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUpdateOrInsertHistoryItem get() {
    // Each call asks the provider again, so nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetUpdateOrInsertHistoryItem_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetUpdateOrInsertHistoryItem_Factory(repositoryProvider);
  }

  public static GetUpdateOrInsertHistoryItem newInstance(Repository repository) {
    return new GetUpdateOrInsertHistoryItem(repository);
  }
}
