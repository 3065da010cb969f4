/*
 * Creates ProfileSettingsPresenter in two stages: four use cases go to the constructor, then the
 * database and a lazily resolved FirebaseMessaging are set as fields through
 * ProfileSettingsPresenter_MembersInjector. The factory keeps six Providers from construction, and
 * get reads them in that order on every call.
 */
package com.norbevex.filimo.features.profile.edit;

import com.norbevex.filimo.db.AppDatabase;
import com.norbevex.filimo.domain.GetChangePasswordUsecase;
import com.norbevex.filimo.domain.GetEditProfileUsecase;
import com.norbevex.filimo.domain.GetLoginUsecase;
import com.norbevex.filimo.domain.GetUserSignOut;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsPresenter_Factory implements Factory<ProfileSettingsPresenter> {
  private final Provider<GetChangePasswordUsecase> getChangePasswordUsecaseProvider;

  private final Provider<GetEditProfileUsecase> getEditProfileUsecaseProvider;

  private final Provider<GetUserSignOut> getUserSignOutProvider;

  private final Provider<GetLoginUsecase> getLoginUsecaseProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public ProfileSettingsPresenter_Factory(
      Provider<GetChangePasswordUsecase> getChangePasswordUsecaseProvider,
      Provider<GetEditProfileUsecase> getEditProfileUsecaseProvider,
      Provider<GetUserSignOut> getUserSignOutProvider,
      Provider<GetLoginUsecase> getLoginUsecaseProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.getChangePasswordUsecaseProvider = getChangePasswordUsecaseProvider;
    this.getEditProfileUsecaseProvider = getEditProfileUsecaseProvider;
    this.getUserSignOutProvider = getUserSignOutProvider;
    this.getLoginUsecaseProvider = getLoginUsecaseProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public ProfileSettingsPresenter get() {
    // Arguments follow the presenter's constructor order: change-password, edit-profile, sign-out,
    // login; each Provider is asked once per get.
    ProfileSettingsPresenter instance = new ProfileSettingsPresenter(
        getChangePasswordUsecaseProvider.get(), getEditProfileUsecaseProvider.get(), getUserSignOutProvider.get(), getLoginUsecaseProvider.get());
    // Field injection runs only after the constructor returns, so the presenter's constructor
    // cannot use mAppDatabase or firebaseMessaging; they are not yet set there.
    ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    // DoubleCheck.lazy wraps the Provider without calling it, so FirebaseMessaging is not obtained
    // while building the presenter; the first Lazy.get fetches it and later calls return that same
    // instance, guarded for use across threads.
    ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
    return instance;
  }

  public static ProfileSettingsPresenter_Factory create(
      Provider<GetChangePasswordUsecase> getChangePasswordUsecaseProvider,
      Provider<GetEditProfileUsecase> getEditProfileUsecaseProvider,
      Provider<GetUserSignOut> getUserSignOutProvider,
      Provider<GetLoginUsecase> getLoginUsecaseProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new ProfileSettingsPresenter_Factory(getChangePasswordUsecaseProvider, getEditProfileUsecaseProvider, getUserSignOutProvider, getLoginUsecaseProvider, mAppDatabaseProvider, firebaseMessagingProvider);
  }

  /**
   * Runs only the constructor stage; a presenter made here has mAppDatabase and firebaseMessaging
   * unset until a caller applies the static inject methods of
   * ProfileSettingsPresenter_MembersInjector.
   */
  public static ProfileSettingsPresenter newInstance(
      GetChangePasswordUsecase getChangePasswordUsecase,
      GetEditProfileUsecase getEditProfileUsecase, GetUserSignOut getUserSignOutUsecase,
      GetLoginUsecase getLoginUsecase) {
    return new ProfileSettingsPresenter(
        getChangePasswordUsecase,
        getEditProfileUsecase,
        getUserSignOutUsecase,
        getLoginUsecase);
  }
}
