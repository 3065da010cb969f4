package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GetUpdateDownloadItemSeekPosUsecase. Only the provider is stored; the Repository is
 * requested in get().
 */
public final class GetUpdateDownloadItemSeekPosUsecase_Factory implements
    Factory<GetUpdateDownloadItemSeekPosUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetUpdateDownloadItemSeekPosUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new GetUpdateDownloadItemSeekPosUsecase on every call; sharing of the Repository is
   * up to its provider.
   */
  @Override
  public GetUpdateDownloadItemSeekPosUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUpdateDownloadItemSeekPosUsecase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetUpdateDownloadItemSeekPosUsecase_Factory(repositoryProvider);
  }

  public static GetUpdateDownloadItemSeekPosUsecase newInstance(Repository repository) {
    return new GetUpdateDownloadItemSeekPosUsecase(repository);
  }
}
