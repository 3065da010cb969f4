/*
 * Creates WatchListPresenter objects from a provider of the watch-list use case. get() resolves it
 * on each call and builds a new presenter, while newInstance takes a use case directly.
 */
package com.norbevex.filimo.mvp.presenters;

import com.norbevex.filimo.domain.GetWatchListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchListPresenter_Factory implements Factory<WatchListPresenter> {
  private final Provider<GetWatchListUsecase> getWatchListUsecaseProvider;

  public WatchListPresenter_Factory(Provider<GetWatchListUsecase> getWatchListUsecaseProvider) {
    this.getWatchListUsecaseProvider = getWatchListUsecaseProvider;
  }

  @Override
  public WatchListPresenter get() {
    // A new presenter is returned on every call. Whether the use case is shared depends on the
    // provider's binding.
    return new WatchListPresenter(getWatchListUsecaseProvider.get());
  }

  public static WatchListPresenter_Factory create(
      Provider<GetWatchListUsecase> getWatchListUsecaseProvider) {
    return new WatchListPresenter_Factory(getWatchListUsecaseProvider);
  }

  /** Proxies {@link WatchListPresenter#WatchListPresenter(GetWatchListUsecase)}. */
  public static WatchListPresenter newInstance(
      GetWatchListUsecase getWatchListUsecase) {
    return new WatchListPresenter(getWatchListUsecase);
  }
}
