/*
 * Injects a CrewBioFragment with the presenter, navigator and Analytics fields it shares with
 * VitrineFragment, plus its own CrewBioPresenter. injectMembers takes one value from each of the
 * four providers per call. It fills the shared fields through the static helpers of
 * VitrineFragment_MembersInjector, then sets crewBioPresenter last. The fragment thus ends up
 * holding two presenters: a VitrinePresenter in mPresenter and a CrewBioPresenter in its own
 * field.
 */
package com.norbevex.filimo.features.detail;

import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.features.vitrine.VitrineFragment_MembersInjector;
import com.norbevex.filimo.features.vitrine.VitrinePresenter;
import com.norbevex.filimo.utils.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrewBioFragment_MembersInjector implements MembersInjector<CrewBioFragment> {
  // Typed as VitrinePresenter because it feeds the field handled by the VitrineFragment helper.
  // The crew-bio presenter arrives separately through crewBioPresenterProvider.
  private final Provider<VitrinePresenter> mPresenterProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CrewBioPresenter> crewBioPresenterProvider;

  public CrewBioFragment_MembersInjector(Provider<VitrinePresenter> mPresenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider, Provider<Analytics> analyticsProvider,
      Provider<CrewBioPresenter> crewBioPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.crewBioPresenterProvider = crewBioPresenterProvider;
  }

  public static MembersInjector<CrewBioFragment> create(Provider<VitrinePresenter> mPresenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider, Provider<Analytics> analyticsProvider,
      Provider<CrewBioPresenter> crewBioPresenterProvider) {
    return new CrewBioFragment_MembersInjector(mPresenterProvider, activityNavigatorProvider, analyticsProvider, crewBioPresenterProvider);
  }

  @Override
  public void injectMembers(CrewBioFragment instance) {
    VitrineFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectCrewBioPresenter(instance, crewBioPresenterProvider.get());
  }

  // Direct field write, so crewBioPresenter must remain visible within this package; no null check
  // is made.
  public static void injectCrewBioPresenter(CrewBioFragment instance,
      CrewBioPresenter crewBioPresenter) {
    instance.crewBioPresenter = crewBioPresenter;
  }
}
