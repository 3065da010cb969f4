/*
 * Wires TagListFragment into dagger.android. The module declares a subcomponent for it and binds
 * that subcomponent's factory into the class-keyed injector map, which is searched by the injected
 * fragment's class.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.ui.fragments.TagListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeTagListFragmentInjector(): binds the TagListFragment
 * subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents =
        FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeTagListFragmentInjector {
  /**
   * Never instantiated; the module is read for annotations only.
   */
  private FragmentBuilder_ContributeTagListFragmentInjector() {}

  /**
   * A repeated TagListFragment key would make Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(TagListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TagListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TagListFragmentSubcomponent extends AndroidInjector<TagListFragment> {
    /**
     * Each create(instance) returns a subcomponent bound to that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TagListFragment> {}
  }
}
