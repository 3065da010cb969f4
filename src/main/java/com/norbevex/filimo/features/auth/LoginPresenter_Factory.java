/*
 * Builds LoginPresenter instances for Dagger. get pulls a GetProfileAccountResponse from its
 * provider and passes it to the constructor through newInstance, so each get call yields a new
 * presenter.
 */
package com.norbevex.filimo.features.auth;

import com.norbevex.filimo.domain.GetProfileAccountResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<GetProfileAccountResponse> getProfileAccountResponseProvider;

  public LoginPresenter_Factory(
      Provider<GetProfileAccountResponse> getProfileAccountResponseProvider) {
    this.getProfileAccountResponseProvider = getProfileAccountResponseProvider;
  }

  public static LoginPresenter_Factory create(
      Provider<GetProfileAccountResponse> getProfileAccountResponseProvider) {
    return new LoginPresenter_Factory(getProfileAccountResponseProvider);
  }

  // Static entry point that skips the provider, letting callers hand in the dependency directly.
  public static LoginPresenter newInstance(GetProfileAccountResponse getProfileAccountResponse) {
    return new LoginPresenter(getProfileAccountResponse);
  }

  @Override
  public LoginPresenter get() {
    return newInstance(getProfileAccountResponseProvider.get());
  }
}
