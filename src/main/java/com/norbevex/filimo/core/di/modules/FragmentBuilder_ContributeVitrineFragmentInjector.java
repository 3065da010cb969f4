/*
 * Lets VitrineFragment receive dependencies via dagger.android: a subcomponent for the fragment is
 * declared, and its factory is bound into the injector map under the fragment's class key, which
 * dagger.android matches on injection.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.features.vitrine.VitrineFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeVitrineFragmentInjector(): binds the VitrineFragment
 * subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents =
        FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeVitrineFragmentInjector {
  /**
   * Blocks instantiation; Dagger uses the annotations only.
   */
  private FragmentBuilder_ContributeVitrineFragmentInjector() {}

  /**
   * Dagger fails the graph if the VitrineFragment key is bound more than once.
   */
  @Binds
  @IntoMap
  @ClassKey(VitrineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VitrineFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VitrineFragmentSubcomponent extends AndroidInjector<VitrineFragment> {
    /**
     * create(instance) produces a new subcomponent for that fragment object.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VitrineFragment> {}
  }
}
