/*
 * Injects the two use-case fields of an existing CrewBioPresenter. injectMembers takes one value
 * from each provider per call. It sets the GetVitrineListUsecase through
 * VitrinePresenter_MembersInjector and the GetCrewBioUsecase through injectGetCrewBioUsecase.
 * CrewBioPresenter_Factory calls that same static helper when it builds new presenters.
 */
package com.norbevex.filimo.features.detail;

import com.norbevex.filimo.features.vitrine.GetVitrineListUsecase;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrewBioPresenter_MembersInjector implements MembersInjector<CrewBioPresenter> {
  private final Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider;

  private final Provider<GetCrewBioUsecase> getCrewBioUsecaseProvider;

  public CrewBioPresenter_MembersInjector(
      Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider,
      Provider<GetCrewBioUsecase> getCrewBioUsecaseProvider) {
    this.getVitrineListUsecaseProvider = getVitrineListUsecaseProvider;
    this.getCrewBioUsecaseProvider = getCrewBioUsecaseProvider;
  }

  public static MembersInjector<CrewBioPresenter> create(
      Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider,
      Provider<GetCrewBioUsecase> getCrewBioUsecaseProvider) {
    return new CrewBioPresenter_MembersInjector(getVitrineListUsecaseProvider, getCrewBioUsecaseProvider);
  }

  @Override
  public void injectMembers(CrewBioPresenter instance) {
    VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecaseProvider.get());
    injectGetCrewBioUsecase(instance, getCrewBioUsecaseProvider.get());
  }

  // Public and static so that CrewBioPresenter_Factory can reuse it. It assigns the field
  // directly, so the field must stay visible to this package.
  public static void injectGetCrewBioUsecase(CrewBioPresenter instance,
      GetCrewBioUsecase getCrewBioUsecase) {
    instance.getCrewBioUsecase = getCrewBioUsecase;
  }
}
