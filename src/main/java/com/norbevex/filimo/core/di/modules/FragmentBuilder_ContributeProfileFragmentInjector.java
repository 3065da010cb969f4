/*
 * Enables dagger.android injection of ProfileFragment. A subcomponent is declared for the
 * fragment, and its factory is stored in the injector map under ProfileFragment's class; lookup
 * happens by the injected instance's class.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.features.profile.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeProfileFragmentInjector(): binds the ProfileFragment
 * subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents =
        FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeProfileFragmentInjector {
  /**
   * Never instantiated; Dagger reads the annotations alone.
   */
  private FragmentBuilder_ContributeProfileFragmentInjector() {}

  /**
   * Duplicate ProfileFragment keys in one graph make Dagger report an error.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    /**
     * create(instance) hands back a fresh subcomponent for that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
