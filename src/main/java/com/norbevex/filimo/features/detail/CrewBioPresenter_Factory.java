/*
 * Builds a CrewBioPresenter through its no-argument constructor and then field-injects its two use
 * cases. get creates a new presenter on each call. It sets the GetVitrineListUsecase through the
 * VitrinePresenter_MembersInjector helper and the GetCrewBioUsecase through the
 * CrewBioPresenter_MembersInjector helper, matching what that injector's injectMembers does.
 */
package com.norbevex.filimo.features.detail;

import com.norbevex.filimo.features.vitrine.GetVitrineListUsecase;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrewBioPresenter_Factory implements Factory<CrewBioPresenter> {
  private final Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider;

  private final Provider<GetCrewBioUsecase> getCrewBioUsecaseProvider;

  public CrewBioPresenter_Factory(Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider,
      Provider<GetCrewBioUsecase> getCrewBioUsecaseProvider) {
    this.getVitrineListUsecaseProvider = getVitrineListUsecaseProvider;
    this.getCrewBioUsecaseProvider = getCrewBioUsecaseProvider;
  }

  public static CrewBioPresenter_Factory create(
      Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider,
      Provider<GetCrewBioUsecase> getCrewBioUsecaseProvider) {
    return new CrewBioPresenter_Factory(getVitrineListUsecaseProvider, getCrewBioUsecaseProvider);
  }

  // Returns a presenter whose two use-case fields stay unset until the injection helpers run on
  // it.
  public static CrewBioPresenter newInstance() {
    return new CrewBioPresenter();
  }

  @Override
  public CrewBioPresenter get() {
    CrewBioPresenter instance = newInstance();
    // Field injection happens after construction, so the constructor itself cannot rely on either
    // use case being present.
    VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecaseProvider.get());
    CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, getCrewBioUsecaseProvider.get());
    return instance;
  }
}
