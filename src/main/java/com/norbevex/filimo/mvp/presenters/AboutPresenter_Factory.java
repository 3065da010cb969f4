/*
 * Dagger Factory that builds an AboutPresenter from the GetAboutResponseUsecase supplied by its
 * provider. create wraps a provider in a new factory, and newInstance calls the constructor with a
 * usecase the caller already holds.
 */
package com.norbevex.filimo.mvp.presenters;

import com.norbevex.filimo.domain.GetAboutResponseUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<GetAboutResponseUsecase> usecaseProvider;

  public AboutPresenter_Factory(Provider<GetAboutResponseUsecase> usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public AboutPresenter get() {
    // Asks the provider again on every call, so each AboutPresenter receives whatever instance the
    // provider returns at that moment.
    return newInstance(usecaseProvider.get());
  }

  public static AboutPresenter_Factory create(
      Provider<GetAboutResponseUsecase> usecaseProvider) {
    return new AboutPresenter_Factory(usecaseProvider);
  }

  public static AboutPresenter newInstance(GetAboutResponseUsecase usecase) {
    return new AboutPresenter(usecase);
  }
}
