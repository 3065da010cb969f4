/*
 * Adds a per-activity subcomponent for HomeActivity. Its factory is registered in the class-keyed
 * map that the activity injector looks up when a HomeActivity is injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.core.di.scopes.PerActivity;
import com.norbevex.filimo.ui.activities.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for ActivityBuilder.contributeHomeActivityInjector(): binds the HomeActivity subcomponent
 * factory into the activity injector map.
 */
@Module(
    subcomponents = ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeHomeActivityInjector {
  private ActivityBuilder_ContributeHomeActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuilder.class)
  @PerActivity
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
