/*
 * Adds a per-activity subcomponent for SplashActivity. Its factory is registered in the
 * class-keyed map that the activity injector looks up when a SplashActivity is injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.core.di.scopes.PerActivity;
import com.norbevex.filimo.features.splash.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for ActivityBuilder.contributeSplashActivityInjector(): binds the SplashActivity
 * subcomponent factory into the activity injector map.
 */
@Module(
    subcomponents =
        ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeSplashActivityInjector {
  private ActivityBuilder_ContributeSplashActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  @Subcomponent
  @PerActivity
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
