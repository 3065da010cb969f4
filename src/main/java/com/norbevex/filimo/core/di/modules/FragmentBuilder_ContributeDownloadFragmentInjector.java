/*
 * Makes NewDownloadFragment injectable: the module declares its subcomponent and binds the
 * subcomponent factory into the injector map, keyed by NewDownloadFragment's class. The lookup at
 * injection time uses the fragment's class, so the key must match exactly.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.ui.fragments.NewDownloadFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeDownloadFragmentInjector(): binds the NewDownloadFragment
 * subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents =
        FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeDownloadFragmentInjector {
  /**
   * Blocks instantiation; Dagger uses only the annotations.
   */
  private FragmentBuilder_ContributeDownloadFragmentInjector() {}

  /**
   * Binding the same key twice in one graph is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(NewDownloadFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewDownloadFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewDownloadFragmentSubcomponent extends AndroidInjector<NewDownloadFragment> {
    /**
     * create(instance) returns a fresh subcomponent for that fragment object.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewDownloadFragment> {}
  }
}
