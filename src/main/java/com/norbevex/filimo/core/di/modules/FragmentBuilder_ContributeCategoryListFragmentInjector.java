/*
 * Wires injection for CategoryListFragment: this module declares a subcomponent dedicated to that
 * fragment and binds the subcomponent's factory into a map keyed by the fragment class.
 * dagger.android reads that map when a CategoryListFragment is injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.ui.fragments.CategoryListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeCategoryListFragmentInjector(): binds the
 * CategoryListFragment subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents =
        FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeCategoryListFragmentInjector {
  /**
   * Private because Dagger only reads the module's annotations and never instantiates it.
   */
  private FragmentBuilder_ContributeCategoryListFragmentInjector() {}

  /**
   * Adds one map entry under the CategoryListFragment class key; Dagger rejects a graph that binds
   * the same key twice.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CategoryListFragmentSubcomponent extends AndroidInjector<CategoryListFragment> {
    /**
     * AndroidInjector.Factory.create(instance) builds a fresh subcomponent, which then fills that
     * fragment's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryListFragment> {}
  }
}
