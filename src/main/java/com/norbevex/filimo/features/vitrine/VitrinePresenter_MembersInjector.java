/*
 * Sets the GetVitrineListUsecase field of a VitrinePresenter that already exists.
 * VitrinePresenter_Factory calls the static setter directly after construction. injectMembers
 * serves callers that hold only this injector, and it draws a fresh value from the provider on
 * each call.
 */
package com.norbevex.filimo.features.vitrine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VitrinePresenter_MembersInjector implements MembersInjector<VitrinePresenter> {
  private final Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider;

  public VitrinePresenter_MembersInjector(
      Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider) {
    this.getVitrineListUsecaseProvider = getVitrineListUsecaseProvider;
  }

  public static MembersInjector<VitrinePresenter> create(
      Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider) {
    return new VitrinePresenter_MembersInjector(getVitrineListUsecaseProvider);
  }

  @Override
  public void injectMembers(VitrinePresenter instance) {
    injectGetVitrineListUsecase(instance, getVitrineListUsecaseProvider.get());
  }

  public static void injectGetVitrineListUsecase(VitrinePresenter instance,
      GetVitrineListUsecase getVitrineListUsecase) {
    // Any earlier value in the field is overwritten.
    instance.getVitrineListUsecase = getVitrineListUsecase;
  }
}
