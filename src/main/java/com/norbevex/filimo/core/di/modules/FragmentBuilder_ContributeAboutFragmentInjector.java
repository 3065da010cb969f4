/*
 * Registers how an AboutFragment gets its members injected. The @Module annotation attaches
 * AboutFragmentSubcomponent, and the @Binds @IntoMap method puts that subcomponent's Factory into
 * the injector-factory map under the key AboutFragment.class. When injection is requested for an
 * AboutFragment, the entry under that key creates the subcomponent, which then injects the
 * fragment.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.ui.fragments.AboutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeAboutFragmentInjector(): binds the AboutFragment
 * subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents = FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeAboutFragmentInjector {
  /**
   * The private constructor stops the class from being instantiated or subclassed elsewhere; only
   * its annotations are used.
   */
  private FragmentBuilder_ContributeAboutFragmentInjector() {}

  /**
   * The return type is widened to AndroidInjector.Factory<?> so factories for different fragment
   * types fit in one map; a second binding under the same class key would be a duplicate-key
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    /**
     * This Factory is the only way the subcomponent is created; it takes the AboutFragment
     * instance and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
