/*
 * Fills the injected fields of an already-created NewPlayerActivity. injectMembers first sets the
 * two fragment injectors that the DaggerAppCompatActivity base class holds, then the activity's
 * own fields. Each own field is set through a static helper that assigns it directly, so those
 * fields must stay visible to this package. Of the activity's own fields, only exoUtilFactory is
 * deferred, so the player helpers are not built until the activity asks for them.
 */
package com.norbevex.filimo.features.player;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norbevex.filimo.utils.ActivityNavigator;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NewPlayerActivity_MembersInjector implements MembersInjector<NewPlayerActivity> {
  /**
   * This and the next provider feed the base-class fields: one injector for androidx fragments and
   * one for the framework android.app.Fragment type.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<ExoUtilFactory> exoUtilFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public NewPlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ExoUtilFactory> exoUtilFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.exoUtilFactoryProvider = exoUtilFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<NewPlayerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ExoUtilFactory> exoUtilFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new NewPlayerActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        exoUtilFactoryProvider,
        viewModelFactoryProvider,
        activityNavigatorProvider);
  }

  public static void injectActivityNavigator(
      NewPlayerActivity instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  /**
   * Stores a Lazy rather than the factory itself. The activity's first exoUtilFactory.get()
   * resolves the provider, and later calls return that same object.
   */
  public static void injectExoUtilFactory(
      NewPlayerActivity instance, Lazy<ExoUtilFactory> exoUtilFactory) {
    instance.exoUtilFactory = exoUtilFactory;
  }

  public static void injectViewModelFactory(
      NewPlayerActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(NewPlayerActivity instance) {
    // The two base-class fields are set first, each with an injector fetched from its provider for
    // this activity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // A new Lazy is made for each injected activity, so each activity instance caches its own
    // ExoUtilFactory. The view model factory and the navigator below are fetched right away.
    injectExoUtilFactory(instance, DoubleCheck.lazy(exoUtilFactoryProvider));
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }
}
