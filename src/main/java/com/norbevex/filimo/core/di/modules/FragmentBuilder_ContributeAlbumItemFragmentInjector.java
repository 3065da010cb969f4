/*
 * Registers member injection for AlbumItemFragment. The @Module annotation attaches
 * AlbumItemFragmentSubcomponent, and the @Binds @IntoMap method stores that subcomponent's Factory
 * in the injector-factory map keyed by AlbumItemFragment.class. A request to inject an
 * AlbumItemFragment looks up that key, builds the subcomponent through the Factory and injects the
 * fragment's members.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.ui.fragments.AlbumItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeAlbumItemFragmentInjector(): binds the AlbumItemFragment
 * subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents =
        FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeAlbumItemFragmentInjector {
  /**
   * The private constructor prevents instances and outside subclasses; only the annotations
   * matter.
   */
  private FragmentBuilder_ContributeAlbumItemFragmentInjector() {}

  /**
   * The binding exposes the Factory as AndroidInjector.Factory<?> so it can share one map with
   * entries for other fragment classes; the class key must be unique across that map.
   */
  @Binds
  @IntoMap
  @ClassKey(AlbumItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlbumItemFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AlbumItemFragmentSubcomponent extends AndroidInjector<AlbumItemFragment> {
    /**
     * The subcomponent can only be built through this Factory, which receives the
     * AlbumItemFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlbumItemFragment> {}
  }
}
