/*
 * Creates GetCheckCookieUsecase objects for injection, matching its @Inject constructor by
 * resolving a Repository from the provider on each get() and passing it in.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCheckCookieUsecase_Factory implements Factory<GetCheckCookieUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetCheckCookieUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCheckCookieUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCheckCookieUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetCheckCookieUsecase_Factory(repositoryProvider);
  }

  /**
   * Mirrors that constructor's single Repository parameter, so the two must change together.
   */
  public static GetCheckCookieUsecase newInstance(Repository repository) {
    return new GetCheckCookieUsecase(repository);
  }
}
