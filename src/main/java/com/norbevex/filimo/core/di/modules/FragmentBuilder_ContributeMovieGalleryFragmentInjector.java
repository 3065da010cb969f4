/*
 * Provides injection for MovieGalleryFragment. The module declares that fragment's subcomponent
 * and binds its factory into a map keyed by class, and dagger.android selects the factory from
 * that map by the runtime class of the fragment being injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.ui.fragments.MovieGalleryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeMovieGalleryFragmentInjector(): binds the
 * MovieGalleryFragment subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents =
        FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeMovieGalleryFragmentInjector {
  /**
   * Private so nothing instantiates the abstract module.
   */
  private FragmentBuilder_ContributeMovieGalleryFragmentInjector() {}

  /**
   * The MovieGalleryFragment key may appear only once in the graph, or Dagger fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MovieGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MovieGalleryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MovieGalleryFragmentSubcomponent extends AndroidInjector<MovieGalleryFragment> {
    /**
     * create(instance) produces a subcomponent that injects that fragment's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MovieGalleryFragment> {}
  }
}
