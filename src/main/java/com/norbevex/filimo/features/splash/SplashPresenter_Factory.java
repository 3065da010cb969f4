/*
 * Builds SplashPresenter by passing the intro-list use case to its constructor and then setting
 * firebaseMessaging through SplashPresenter_MembersInjector as a Lazy. The FirebaseMessaging
 * Provider is only wrapped, not called, so building the presenter does not itself obtain
 * FirebaseMessaging.
 */
package com.norbevex.filimo.features.splash;

import com.norbevex.filimo.intro.domain.GetIntroListUsecase;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<GetIntroListUsecase> introListUsecaseProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public SplashPresenter_Factory(Provider<GetIntroListUsecase> introListUsecaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.introListUsecaseProvider = introListUsecaseProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = new SplashPresenter(introListUsecaseProvider.get());
    // Runs after the constructor, so SplashPresenter's constructor cannot use firebaseMessaging.
    SplashPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<GetIntroListUsecase> introListUsecaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new SplashPresenter_Factory(introListUsecaseProvider, firebaseMessagingProvider);
  }

  /**
   * Only the constructor runs here; firebaseMessaging stays unset until a caller injects it.
   */
  public static SplashPresenter newInstance(GetIntroListUsecase introListUsecase) {
    return new SplashPresenter(introListUsecase);
  }
}
