/*
 * Adds a per-activity subcomponent for NewPlayerActivity. Its factory is registered in the
 * class-keyed map that the activity injector looks up when a NewPlayerActivity is injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.core.di.scopes.PerActivity;
import com.norbevex.filimo.features.player.NewPlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for ActivityBuilder.contributeNewPlayerActivityActivityInjector(): binds the
 * NewPlayerActivity subcomponent factory into the activity injector map.
 */
@Module(
    subcomponents =
        ActivityBuilder_ContributeNewPlayerActivityActivityInjector.NewPlayerActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeNewPlayerActivityActivityInjector {
  private ActivityBuilder_ContributeNewPlayerActivityActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NewPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewPlayerActivitySubcomponent.Factory builder);

  @Subcomponent
  @PerActivity
  public interface NewPlayerActivitySubcomponent extends AndroidInjector<NewPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewPlayerActivity> {}
  }
}
