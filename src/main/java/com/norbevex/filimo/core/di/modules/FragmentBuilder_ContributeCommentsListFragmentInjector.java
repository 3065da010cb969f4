/*
 * Lets CommentsListFragment be injected through dagger.android: a subcomponent for that fragment
 * is declared, and its factory is put into the class-keyed injector map. At injection time the map
 * entry for the fragment's class is looked up.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.ui.fragments.CommentsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributeCommentsListFragmentInjector(): binds the
 * CommentsListFragment subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents =
        FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeCommentsListFragmentInjector {
  /**
   * Never called; the module exists only for its annotations.
   */
  private FragmentBuilder_ContributeCommentsListFragmentInjector() {}

  /**
   * The CommentsListFragment class key must be unique across the graph, or Dagger refuses to build
   * it.
   */
  @Binds
  @IntoMap
  @ClassKey(CommentsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommentsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CommentsListFragmentSubcomponent extends AndroidInjector<CommentsListFragment> {
    /**
     * create(instance) gives a new subcomponent for each fragment object passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentsListFragment> {}
  }
}
