/*
 * Adds a per-activity subcomponent for BrowseActivity. Its factory is registered in the
 * class-keyed map that the activity injector looks up when a BrowseActivity is injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.core.di.scopes.PerActivity;
import com.norbevex.filimo.ui.activities.BrowseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for ActivityBuilder.contributeBrowseActivityInjector(): binds the BrowseActivity
 * subcomponent factory into the activity injector map.
 */
@Module(
    subcomponents =
        ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeBrowseActivityInjector {
  private ActivityBuilder_ContributeBrowseActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(BrowseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrowseActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuilder.class)
  @PerActivity
  public interface BrowseActivitySubcomponent extends AndroidInjector<BrowseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrowseActivity> {}
  }
}
