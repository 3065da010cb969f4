/*
 * Connects MainFragment to dagger.android: a subcomponent is declared for it, and its factory
 * enters the injector map under the MainFragment class key. dagger.android uses that entry when a
 * MainFragment is injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.ui.fragments.MainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeMainFragmentInjector(): binds the MainFragment subcomponent
 * factory into the fragment injector map.
 */
@Module(
    subcomponents = FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeMainFragmentInjector {
  /**
   * Module holds only annotated declarations, so it is never constructed.
   */
  private FragmentBuilder_ContributeMainFragmentInjector() {}

  /**
   * Only one entry per class key is allowed in the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    /**
     * Each create call builds one subcomponent for the given fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
