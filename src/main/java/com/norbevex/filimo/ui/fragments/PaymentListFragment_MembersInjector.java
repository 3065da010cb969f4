/*
 * Gives a PaymentListFragment its mPresenter, a PaymentListPresenter, either from the stored
 * provider in injectMembers or directly through injectMPresenter.
 */
package com.norbevex.filimo.ui.fragments;

import com.norbevex.filimo.mvp.presenters.PaymentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentListFragment_MembersInjector
    implements MembersInjector<PaymentListFragment> {
  private final Provider<PaymentListPresenter> presenterProvider;

  public PaymentListFragment_MembersInjector(Provider<PaymentListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentListFragment> create(
      Provider<PaymentListPresenter> presenterProvider) {
    return new PaymentListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentListFragment instance) {
    // Calls get() once per injection; the fragment keeps only the presenter returned by its latest
    // injection.
    instance.mPresenter = presenterProvider.get();
  }

  public static void injectMPresenter(
      PaymentListFragment instance, PaymentListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
