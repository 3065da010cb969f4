/*
 * Adds a per-activity subcomponent for AlbumViewActivity to the graph. Its factory goes into the
 * class-keyed map that the activity injector searches when an AlbumViewActivity asks to be
 * injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.core.di.scopes.PerActivity;
import com.norbevex.filimo.ui.activities.AlbumViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for ActivityBuilder.contributeAlbumViewActivitynjector(): binds the AlbumViewActivity
 * subcomponent factory into the activity injector map.
 */
@Module(
    subcomponents =
        ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeAlbumViewActivitynjector {
  private ActivityBuilder_ContributeAlbumViewActivitynjector() {}

  @Binds
  @IntoMap
  @ClassKey(AlbumViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlbumViewActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuilder.class)
  @PerActivity
  public interface AlbumViewActivitySubcomponent extends AndroidInjector<AlbumViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlbumViewActivity> {}
  }
}
