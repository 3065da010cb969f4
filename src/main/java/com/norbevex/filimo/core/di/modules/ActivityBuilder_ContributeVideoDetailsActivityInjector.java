/*
 * Adds a per-activity subcomponent for VideoDetailsActivity. Its factory is registered in the
 * class-keyed map that the activity injector looks up when a VideoDetailsActivity is injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.core.di.scopes.PerActivity;
import com.norbevex.filimo.ui.activities.VideoDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for ActivityBuilder.contributeVideoDetailsActivityInjector(): binds the
 * VideoDetailsActivity subcomponent factory into the activity injector map.
 */
@Module(
    subcomponents =
        ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeVideoDetailsActivityInjector {
  private ActivityBuilder_ContributeVideoDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(VideoDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuilder.class)
  @PerActivity
  public interface VideoDetailsActivitySubcomponent extends AndroidInjector<VideoDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoDetailsActivity> {}
  }
}
