/*
 * Registers SeasonsListFragment for injection: a subcomponent for the fragment is declared, and
 * its factory is bound into the injector map under the SeasonsListFragment class key.
 * dagger.android chooses the entry by the fragment's class when injecting.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.ui.fragments.SeasonsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeSeasonsListFragmentInjector(): binds the
 * SeasonsListFragment subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents =
        FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeSeasonsListFragmentInjector {
  /**
   * Prevents instantiation; only annotations are used.
   */
  private FragmentBuilder_ContributeSeasonsListFragmentInjector() {}

  /**
   * Dagger rejects the graph if another binding uses the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(SeasonsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeasonsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SeasonsListFragmentSubcomponent extends AndroidInjector<SeasonsListFragment> {
    /**
     * create(instance) yields a new subcomponent per fragment object.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeasonsListFragment> {}
  }
}
