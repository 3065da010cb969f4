/*
 * Creates DownloadImageUsecase objects for injection by resolving a Repository from its provider
 * whenever get() is called and passing it to the use case constructor.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadImageUsecase_Factory implements Factory<DownloadImageUsecase> {
  private final Provider<Repository> repositoryProvider;

  public DownloadImageUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadImageUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DownloadImageUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new DownloadImageUsecase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a Repository; get() routes through it as well.
   */
  public static DownloadImageUsecase newInstance(Repository repository) {
    return new DownloadImageUsecase(repository);
  }
}
