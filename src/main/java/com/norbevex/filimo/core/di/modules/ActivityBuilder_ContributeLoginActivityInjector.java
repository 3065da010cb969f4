/*
 * Adds a per-activity subcomponent for LoginActivity. Its factory is registered in the class-keyed
 * map that the activity injector looks up when a LoginActivity is injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.core.di.scopes.PerActivity;
import com.norbevex.filimo.features.auth.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for ActivityBuilder.contributeLoginActivityInjector(): binds the LoginActivity
 * subcomponent factory into the activity injector map.
 */
@Module(
    subcomponents = ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeLoginActivityInjector {
  private ActivityBuilder_ContributeLoginActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuilder.class)
  @PerActivity
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
