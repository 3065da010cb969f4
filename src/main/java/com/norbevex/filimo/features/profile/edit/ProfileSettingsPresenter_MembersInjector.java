/*
 * Sets ProfileSettingsPresenter's two field-injected dependencies, the AppDatabase and a lazily
 * resolved FirebaseMessaging, on an already constructed presenter. injectMembers gets the database
 * from its Provider at once but only wraps the messaging Provider, and the static inject methods
 * are also called by ProfileSettingsPresenter_Factory after the constructor.
 */
package com.norbevex.filimo.features.profile.edit;

import com.norbevex.filimo.db.AppDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProfileSettingsPresenter_MembersInjector implements MembersInjector<ProfileSettingsPresenter> {
  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public ProfileSettingsPresenter_MembersInjector(Provider<AppDatabase> mAppDatabaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  public static MembersInjector<ProfileSettingsPresenter> create(
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new ProfileSettingsPresenter_MembersInjector(mAppDatabaseProvider, firebaseMessagingProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsPresenter instance) {
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    // A new DoubleCheck wrapper is made per call, so each presenter caches its own
    // FirebaseMessaging lookup instead of sharing one wrapper with other presenters.
    injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
  }

  public static void injectMAppDatabase(ProfileSettingsPresenter instance,
      AppDatabase mAppDatabase) {
    // Direct assignment requires mAppDatabase to be non-private and visible within this package.
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectFirebaseMessaging(ProfileSettingsPresenter instance,
      Lazy<FirebaseMessaging> firebaseMessaging) {
    instance.firebaseMessaging = firebaseMessaging;
  }
}
