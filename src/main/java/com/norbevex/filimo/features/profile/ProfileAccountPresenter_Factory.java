/*
 * Builds ProfileAccountPresenter objects by taking a profile-items use case and a
 * profile-account-response object from two Providers and passing them to the presenter's
 * constructor. create stores the two Providers once, and every get asks both again, so whether
 * presenters share these dependencies depends on how those Providers are scoped.
 */
package com.norbevex.filimo.features.profile;

import com.norbevex.filimo.domain.GetProfileAccountResponse;
import com.norbevex.filimo.domain.GetProfileItemsListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAccountPresenter_Factory implements Factory<ProfileAccountPresenter> {
  private final Provider<GetProfileItemsListUsecase> getProfileItemsListUsecaseProvider;

  private final Provider<GetProfileAccountResponse> getProfileAccountResponseProvider;

  public ProfileAccountPresenter_Factory(
      Provider<GetProfileItemsListUsecase> getProfileItemsListUsecaseProvider,
      Provider<GetProfileAccountResponse> getProfileAccountResponseProvider) {
    this.getProfileItemsListUsecaseProvider = getProfileItemsListUsecaseProvider;
    this.getProfileAccountResponseProvider = getProfileAccountResponseProvider;
  }

  @Override
  public ProfileAccountPresenter get() {
    // Each call makes a new presenter and asks the use-case Provider before the response Provider,
    // in constructor-argument order.
    return new ProfileAccountPresenter(
        getProfileItemsListUsecaseProvider.get(), getProfileAccountResponseProvider.get());
  }

  public static ProfileAccountPresenter_Factory create(
      Provider<GetProfileItemsListUsecase> getProfileItemsListUsecaseProvider,
      Provider<GetProfileAccountResponse> getProfileAccountResponseProvider) {
    return new ProfileAccountPresenter_Factory(
        getProfileItemsListUsecaseProvider, getProfileAccountResponseProvider);
  }

  /**
   * Takes ready dependencies instead of Providers, for callers that already hold them.
   */
  public static ProfileAccountPresenter newInstance(
      GetProfileItemsListUsecase getProfileItemsListUsecase,
      GetProfileAccountResponse getProfileAccountResponse) {
    return new ProfileAccountPresenter(
        getProfileItemsListUsecase, getProfileAccountResponse);
  }
}
