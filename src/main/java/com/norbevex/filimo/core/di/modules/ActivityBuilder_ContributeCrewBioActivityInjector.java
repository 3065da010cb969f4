/*
 * Adds a per-activity subcomponent for CrewBioActivity. Its factory is registered in the
 * class-keyed map that the activity injector looks up when a CrewBioActivity is injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.core.di.scopes.PerActivity;
import com.norbevex.filimo.ui.activities.CrewBioActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for ActivityBuilder.contributeCrewBioActivityInjector(): binds the CrewBioActivity
 * subcomponent factory into the activity injector map.
 */
@Module(
    subcomponents =
        ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeCrewBioActivityInjector {
  private ActivityBuilder_ContributeCrewBioActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CrewBioActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrewBioActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuilder.class)
  @PerActivity
  public interface CrewBioActivitySubcomponent extends AndroidInjector<CrewBioActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CrewBioActivity> {}
  }
}
