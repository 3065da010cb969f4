/*
 * Creates PaymentListPresenter objects from a provider of the payment-list use case. get()
 * resolves the use case on each call and constructs a new presenter, while newInstance skips the
 * provider and takes a use case the caller already holds.
 */
package com.norbevex.filimo.mvp.presenters;

import com.norbevex.filimo.domain.GetPaymentListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentListPresenter_Factory implements Factory<PaymentListPresenter> {
  private final Provider<GetPaymentListUsecase> getPaymentListUsecaseProvider;

  public PaymentListPresenter_Factory(Provider<GetPaymentListUsecase> getPaymentListUsecaseProvider) {
    this.getPaymentListUsecaseProvider = getPaymentListUsecaseProvider;
  }

  @Override
  public PaymentListPresenter get() {
    // The provider is asked once per presenter, so whether presenters share one use case depends
    // on how that provider is scoped.
    return new PaymentListPresenter(getPaymentListUsecaseProvider.get());
  }

  public static PaymentListPresenter_Factory create(
      Provider<GetPaymentListUsecase> getPaymentListUsecaseProvider) {
    return new PaymentListPresenter_Factory(getPaymentListUsecaseProvider);
  }

  /** Proxies {@link PaymentListPresenter#PaymentListPresenter(GetPaymentListUsecase)}. */
  public static PaymentListPresenter newInstance(
      GetPaymentListUsecase getPaymentListUsecase) {
    return new PaymentListPresenter(getPaymentListUsecase);
  }
}
