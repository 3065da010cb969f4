/*
 * Injects ProfileSettingsFragment's settingsPresenter field: injectMembers takes a presenter from
 * the Provider held since construction and writes it through injectSettingsPresenter.
 */
package com.norbevex.filimo.features.profile.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  private final Provider<ProfileSettingsPresenter> settingsPresenterProvider;

  public ProfileSettingsFragment_MembersInjector(
      Provider<ProfileSettingsPresenter> settingsPresenterProvider) {
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  public static MembersInjector<ProfileSettingsFragment> create(
      Provider<ProfileSettingsPresenter> settingsPresenterProvider) {
    return new ProfileSettingsFragment_MembersInjector(settingsPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
  }

  public static void injectSettingsPresenter(ProfileSettingsFragment instance,
      ProfileSettingsPresenter settingsPresenter) {
    // Direct assignment requires settingsPresenter to be non-private and reachable from this
    // package.
    instance.settingsPresenter = settingsPresenter;
  }
}
