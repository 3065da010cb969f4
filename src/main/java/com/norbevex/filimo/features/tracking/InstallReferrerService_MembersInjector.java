/*
 * Fills in the GetFilimoUpdateUsecase field of an InstallReferrerService that already exists.
 * create wraps a provider. injectMembers asks that provider for one value per call and passes it
 * to the static injectGetFilimoUpdateUsecase, which callers may also use directly with a value
 * they already hold.
 */
package com.norbevex.filimo.features.tracking;

import com.norbevex.filimo.domain.GetFilimoUpdateUsecase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallReferrerService_MembersInjector implements MembersInjector<InstallReferrerService> {
  private final Provider<GetFilimoUpdateUsecase> getFilimoUpdateUsecaseProvider;

  public InstallReferrerService_MembersInjector(
      Provider<GetFilimoUpdateUsecase> getFilimoUpdateUsecaseProvider) {
    this.getFilimoUpdateUsecaseProvider = getFilimoUpdateUsecaseProvider;
  }

  public static MembersInjector<InstallReferrerService> create(
      Provider<GetFilimoUpdateUsecase> getFilimoUpdateUsecaseProvider) {
    return new InstallReferrerService_MembersInjector(getFilimoUpdateUsecaseProvider);
  }

  @Override
  public void injectMembers(InstallReferrerService instance) {
    // The provider is asked again on every call, so whether two services share one use case
    // depends on how that provider is scoped.
    injectGetFilimoUpdateUsecase(instance, getFilimoUpdateUsecaseProvider.get());
  }

  public static void injectGetFilimoUpdateUsecase(InstallReferrerService instance,
      GetFilimoUpdateUsecase getFilimoUpdateUsecase) {
    // This class writes the field directly, so the field cannot be private; any earlier value is
    // overwritten.
    instance.getFilimoUpdateUsecase = getFilimoUpdateUsecase;
  }
}
