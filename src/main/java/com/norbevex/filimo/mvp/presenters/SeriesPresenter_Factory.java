/*
 * Creates SeriesPresenter objects from a provider of the other-episodes use case. get() resolves
 * the use case per call and builds a new presenter, and newInstance takes an already-built use
 * case without touching any provider.
 */
package com.norbevex.filimo.mvp.presenters;

import com.norbevex.filimo.domain.GetOtherEpisodesUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesPresenter_Factory implements Factory<SeriesPresenter> {
  private final Provider<GetOtherEpisodesUsecase> getOtherEpisodesUsecaseProvider;

  public SeriesPresenter_Factory(Provider<GetOtherEpisodesUsecase> getOtherEpisodesUsecaseProvider) {
    this.getOtherEpisodesUsecaseProvider = getOtherEpisodesUsecaseProvider;
  }

  @Override
  public SeriesPresenter get() {
    // A new presenter is returned on every call. Sharing of the use case depends only on the
    // provider's scope.
    return new SeriesPresenter(getOtherEpisodesUsecaseProvider.get());
  }

  public static SeriesPresenter_Factory create(
      Provider<GetOtherEpisodesUsecase> getOtherEpisodesUsecaseProvider) {
    return new SeriesPresenter_Factory(getOtherEpisodesUsecaseProvider);
  }

  /** Proxies {@link SeriesPresenter#SeriesPresenter(GetOtherEpisodesUsecase)}. */
  public static SeriesPresenter newInstance(
      GetOtherEpisodesUsecase getOtherEpisodesUsecase) {
    return new SeriesPresenter(getOtherEpisodesUsecase);
  }
}
