/*
 * Creates VitrinePresenter objects with the no-argument constructor and then sets their use case
 * field through VitrinePresenter_MembersInjector. A presenter returned by get is complete, but one
 * from newInstance alone has no use case set.
 */
package com.norbevex.filimo.features.vitrine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitrinePresenter_Factory implements Factory<VitrinePresenter> {
  private final Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider;

  public VitrinePresenter_Factory(
      Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider) {
    this.getVitrineListUsecaseProvider = getVitrineListUsecaseProvider;
  }

  @Override
  public VitrinePresenter get() {
    // Until the next line runs, the presenter exists with getVitrineListUsecase still unset.
    VitrinePresenter instance = newInstance();
    VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecaseProvider.get());
    return instance;
  }

  public static VitrinePresenter_Factory create(
      Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider) {
    return new VitrinePresenter_Factory(getVitrineListUsecaseProvider);
  }

  public static VitrinePresenter newInstance() {
    return new VitrinePresenter();
  }
}
