/*
 * Registers VideoDetailsFragment with dagger.android: its subcomponent is declared here, and the
 * subcomponent factory goes into the injector map keyed by VideoDetailsFragment's class. At
 * injection, the fragment's class selects this entry.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.ui.fragments.VideoDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeVideoDetailsFragmentInjector(): binds the
 * VideoDetailsFragment subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents =
        FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeVideoDetailsFragmentInjector {
  /**
   * Private since Dagger reads only the annotations and never builds the module.
   */
  private FragmentBuilder_ContributeVideoDetailsFragmentInjector() {}

  /**
   * The same key bound twice in one graph is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoDetailsFragmentSubcomponent extends AndroidInjector<VideoDetailsFragment> {
    /**
     * create(instance) builds a fresh subcomponent for that particular fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoDetailsFragment> {}
  }
}
