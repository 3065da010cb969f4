/*
 * Wires WebViewFragment into dagger.android injection. The module declares the fragment's
 * subcomponent and puts its factory in the class-keyed injector map; the entry is found by the
 * class of the fragment being injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.features.webview.WebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeWebViewFragmentInjector(): binds the WebViewFragment
 * subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents =
        FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeWebViewFragmentInjector {
  /**
   * Private: the module is consumed only for its annotations.
   */
  private FragmentBuilder_ContributeWebViewFragmentInjector() {}

  /**
   * Binding the WebViewFragment key twice in one graph would be rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    /**
     * Every create(instance) call gives a separate subcomponent for that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
