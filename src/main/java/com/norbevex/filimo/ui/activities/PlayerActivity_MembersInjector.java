/*
 * Injects a PlayerActivity with five values: the base class's two fragment injectors, a
 * NewPlayerPresenter, an ExoUtilFactory and an OkHttpClient. injectMembers sets them in that
 * order, and four of them are fetched from their providers on the spot. The ExoUtilFactory is
 * handled differently: it is wrapped with DoubleCheck.lazy, so the activity receives a Lazy, and
 * the factory is built only on its first get and reused by every later get on that Lazy. Each
 * injectMembers call creates a new Lazy, so two activities never share one Lazy through this path.
 */
package com.norbevex.filimo.ui.activities;

import androidx.fragment.app.Fragment;

import com.norbevex.filimo.features.player.ExoUtilFactory;
import com.norbevex.filimo.filimo.player.presentation.NewPlayerPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NewPlayerPresenter> newPlayerPresenterProvider;

  /**
   * Kept as a plain Provider; only injectMembers wraps it, so constructing this injector never
   * builds a factory.
   */
  private final Provider<ExoUtilFactory> exoUtilFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewPlayerPresenter> newPlayerPresenterProvider,
      Provider<ExoUtilFactory> exoUtilFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.newPlayerPresenterProvider = newPlayerPresenterProvider;
    this.exoUtilFactoryProvider = exoUtilFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewPlayerPresenter> newPlayerPresenterProvider,
      Provider<ExoUtilFactory> exoUtilFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PlayerActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, newPlayerPresenterProvider, exoUtilFactoryProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, newPlayerPresenterProvider.get());
    // DoubleCheck.lazy caches the first result of exoUtilFactoryProvider.get with a double-checked
    // lock; if the activity never calls get, no ExoUtilFactory is created for it.
    injectExoUtilFactory(instance, DoubleCheck.lazy(exoUtilFactoryProvider));
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectPresenter(PlayerActivity instance, NewPlayerPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Takes the Lazy rather than the factory, so code setting this field by hand must supply its own
   * Lazy.
   */
  public static void injectExoUtilFactory(PlayerActivity instance, Lazy<ExoUtilFactory> exoUtilFactory) {
    instance.exoUtilFactory = exoUtilFactory;
  }

  /**
   * Stores the reference handed in; whether activities share one client depends on how
   * okHttpClientProvider is scoped.
   */
  public static void injectOkHttpClient(PlayerActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
