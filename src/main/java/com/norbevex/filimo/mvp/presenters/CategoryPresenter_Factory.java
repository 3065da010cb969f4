/*
 * Dagger Factory for CategoryPresenter that works in two steps: get constructs the presenter with
 * a usecase from its provider, then sets its FirebaseMessaging through
 * CategoryPresenter_MembersInjector. Because the field is set after construction, the presenter's
 * constructor cannot use firebaseMessaging.
 */
package com.norbevex.filimo.mvp.presenters;

import com.norbevex.filimo.domain.GetCategoryListResponseUsecase;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final Provider<GetCategoryListResponseUsecase> usecaseProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public CategoryPresenter_Factory(
      Provider<GetCategoryListResponseUsecase> usecaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.usecaseProvider = usecaseProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public CategoryPresenter get() {
    CategoryPresenter instance = newInstance(usecaseProvider.get());
    CategoryPresenter_MembersInjector.injectFirebaseMessaging(
        instance, DoubleCheck.lazy(firebaseMessagingProvider));
    return instance;
  }

  public static CategoryPresenter_Factory create(
      Provider<GetCategoryListResponseUsecase> usecaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new CategoryPresenter_Factory(usecaseProvider, firebaseMessagingProvider);
  }

  /**
   * Calls the constructor only; this path skips the member injection that get performs.
   */
  public static CategoryPresenter newInstance(GetCategoryListResponseUsecase usecase) {
    return new CategoryPresenter(usecase);
  }
}
