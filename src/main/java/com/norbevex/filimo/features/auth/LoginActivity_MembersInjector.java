/*
 * Injects a LoginActivity with the base activity's two fragment injectors plus its own presenter
 * and analytics Tracker. injectMembers reads each of the four providers once per call. It first
 * sets the base-class fields through DaggerAppCompatActivity_MembersInjector, then sets its own
 * two fields through the static helpers below. Those helpers assign the fields directly, so
 * mPresenter and tracker must stay visible to this package.
 */
package com.norbevex.filimo.features.auth;

import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  // Read on each injection. Whether the activity receives a shared or a fresh presenter depends on
  // the provider the component passes in, not on this class.
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<Tracker> trackerProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LoginPresenter> mPresenterProvider, Provider<Tracker> trackerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LoginPresenter> mPresenterProvider, Provider<Tracker> trackerProvider) {
    return new LoginActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The activity's own fields are filled after the base-class ones. All four are set before
    // injectMembers returns, so code that runs after injection can read any of them.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // Public and static so that a component or a test can assign the presenter without building the
  // whole injector. It writes the field with no null check, so passing null leaves the activity
  // without a presenter.
  public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectTracker(LoginActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
