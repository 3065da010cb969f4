/*
 * Creates WishListPresenter objects from a provider of the wish-list use case. get() resolves it
 * per call and builds a new presenter, and newInstance accepts a ready use case.
 */
package com.norbevex.filimo.mvp.presenters;

import com.norbevex.filimo.domain.GetWishListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListPresenter_Factory implements Factory<WishListPresenter> {
  private final Provider<GetWishListUsecase> getWishListUsecaseProvider;

  public WishListPresenter_Factory(Provider<GetWishListUsecase> getWishListUsecaseProvider) {
    this.getWishListUsecaseProvider = getWishListUsecaseProvider;
  }

  @Override
  public WishListPresenter get() {
    // A new presenter comes back on each call, and any use-case sharing depends on the provider.
    return new WishListPresenter(getWishListUsecaseProvider.get());
  }

  public static WishListPresenter_Factory create(
      Provider<GetWishListUsecase> getWishListUsecaseProvider) {
    return new WishListPresenter_Factory(getWishListUsecaseProvider);
  }

  /** Proxies {@link WishListPresenter#WishListPresenter(GetWishListUsecase)}. */
  public static WishListPresenter newInstance(GetWishListUsecase getWishListUsecase) {
    return new WishListPresenter(getWishListUsecase);
  }
}
