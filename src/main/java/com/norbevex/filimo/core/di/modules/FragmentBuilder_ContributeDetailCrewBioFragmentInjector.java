/*
 * Registers CrewBioFragment with dagger.android. A subcomponent is declared for that fragment, and
 * its factory is bound into the injector map under the fragment's class. The injector picks the
 * factory by the instance's class when injection is requested.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.features.detail.CrewBioFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeDetailCrewBioFragmentInjector(): binds the CrewBioFragment
 * subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents =
        FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeDetailCrewBioFragmentInjector {
  /**
   * Private constructor: the abstract module is only read for its annotations.
   */
  private FragmentBuilder_ContributeDetailCrewBioFragmentInjector() {}

  /**
   * A duplicate CrewBioFragment key elsewhere in the graph would make Dagger reject it.
   */
  @Binds
  @IntoMap
  @ClassKey(CrewBioFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrewBioFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CrewBioFragmentSubcomponent extends AndroidInjector<CrewBioFragment> {
    /**
     * Each create(instance) call yields a separate subcomponent that injects that one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CrewBioFragment> {}
  }
}
