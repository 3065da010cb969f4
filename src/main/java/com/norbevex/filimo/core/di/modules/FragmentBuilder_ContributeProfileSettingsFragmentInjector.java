/*
 * Makes ProfileSettingsFragment injectable through dagger.android: its subcomponent is declared
 * here and the subcomponent factory is bound into the map keyed by fragment class. The injector
 * picks the entry matching the class of the fragment being injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.features.profile.edit.ProfileSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeProfileSettingsFragmentInjector(): binds the
 * ProfileSettingsFragment subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents =
        FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeProfileSettingsFragmentInjector {
  /**
   * Private because the module serves only as annotation input to Dagger.
   */
  private FragmentBuilder_ContributeProfileSettingsFragmentInjector() {}

  /**
   * Keys must be unique, so ProfileSettingsFragment can be bound here only once in the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileSettingsFragmentSubcomponent
      extends AndroidInjector<ProfileSettingsFragment> {
    /**
     * Every create(instance) yields its own subcomponent for the passed fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileSettingsFragment> {}
  }
}
