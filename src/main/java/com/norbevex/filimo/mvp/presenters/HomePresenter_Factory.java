/*
 * Dagger Factory that builds a HomePresenter in two phases. First the constructor receives five
 * usecases: search results, last three history items, app update, history update-or-insert and
 * profile account. Then HomePresenter_MembersInjector sets seven more dependencies on the new
 * instance: the database, FirebaseAnalytics, FirebaseMessaging, a Context, the WebEngage and
 * Branch initializers and an Analytics object. Because those are set after the constructor
 * returns, the constructor cannot use them. create and the constructor take all twelve providers
 * in the same order, while newInstance covers only the constructor phase.
 */
package com.norbevex.filimo.mvp.presenters;

import android.content.Context;

import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.core.di.appinitializers.BranchInitializer;
import com.norbevex.filimo.core.di.appinitializers.WebEngageInitializer;
import com.norbevex.filimo.db.AppDatabase;
import com.norbevex.filimo.domain.GetFilimoUpdateUsecase;
import com.norbevex.filimo.domain.GetLastThreeHistoryItemsUsecase;
import com.norbevex.filimo.domain.GetProfileAccountResponse;
import com.norbevex.filimo.domain.GetSearchResultUsecase;
import com.norbevex.filimo.domain.GetUpdateOrInsertHistoryItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<GetSearchResultUsecase> searchResultUsecaseProvider;

  private final Provider<GetLastThreeHistoryItemsUsecase> lastThreeHistoryItemsUsecaseProvider;

  private final Provider<GetFilimoUpdateUsecase> filimoUpdateUsecaseProvider;

  private final Provider<GetUpdateOrInsertHistoryItem> updateOrInsertHistoryItemProvider;

  /**
   * Supplies the fifth and last constructor argument, which newInstance names
   * profileAccountResponseUsecase.
   */
  private final Provider<GetProfileAccountResponse> profileAccountResponseProvider;

  /**
   * This provider and the rest are not constructor arguments; get uses them only for member
   * injection after construction.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Resolved lazily: get wraps this provider and the messaging provider in DoubleCheck.lazy, so
   * neither is obtained until the presenter first calls Lazy.get.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WebEngageInitializer> webEngageInitializerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BranchInitializer> branchInitializerProvider;

  /**
   * Stores the twelve providers without calling any of them, so creating the factory triggers no
   * usecase or initializer lookups.
   */
  public HomePresenter_Factory(
      Provider<GetSearchResultUsecase> searchResultUsecaseProvider,
      Provider<GetLastThreeHistoryItemsUsecase> lastThreeHistoryItemsUsecaseProvider,
      Provider<GetFilimoUpdateUsecase> filimoUpdateUsecaseProvider,
      Provider<GetUpdateOrInsertHistoryItem> updateOrInsertHistoryItemProvider,
      Provider<GetProfileAccountResponse> profileAccountResponseProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<Context> contextProvider,
      Provider<WebEngageInitializer> webEngageInitializerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BranchInitializer> branchInitializerProvider) {
    this.searchResultUsecaseProvider = searchResultUsecaseProvider;
    this.lastThreeHistoryItemsUsecaseProvider = lastThreeHistoryItemsUsecaseProvider;
    this.filimoUpdateUsecaseProvider = filimoUpdateUsecaseProvider;
    this.updateOrInsertHistoryItemProvider = updateOrInsertHistoryItemProvider;
    this.profileAccountResponseProvider = profileAccountResponseProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.contextProvider = contextProvider;
    this.webEngageInitializerProvider = webEngageInitializerProvider;
    this.analyticsProvider = analyticsProvider;
    this.branchInitializerProvider = branchInitializerProvider;
  }

  @Override
  public HomePresenter get() {
    // Phase one resolves only the first five providers, in constructor order.
    HomePresenter instance =
        newInstance(
            searchResultUsecaseProvider.get(),
            lastThreeHistoryItemsUsecaseProvider.get(),
            filimoUpdateUsecaseProvider.get(),
            updateOrInsertHistoryItemProvider.get(),
            profileAccountResponseProvider.get());
    // Phase two sets fields on the constructed presenter. The database, Context, both initializers
    // and Analytics are resolved eagerly at this point, while the two Firebase dependencies get
    // Lazy wrappers.
    HomePresenter_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
    // Each call creates a new Lazy, so FirebaseAnalytics is cached per presenter rather than
    // across presenters.
    HomePresenter_MembersInjector.injectFirebaseAnalytics(
        instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    HomePresenter_MembersInjector.injectFirebaseMessaging(
        instance, DoubleCheck.lazy(firebaseMessagingProvider));
    HomePresenter_MembersInjector.injectAppContext(instance, contextProvider.get());
    HomePresenter_MembersInjector.injectWebEngageInitializer(
        instance, webEngageInitializerProvider.get());
    HomePresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    HomePresenter_MembersInjector.injectBranchInitializer(
        instance, branchInitializerProvider.get());
    // The returned presenter has had all seven member injections applied on top of its five
    // constructor arguments.
    return instance;
  }

  public static HomePresenter_Factory create(
      Provider<GetSearchResultUsecase> searchResultUsecaseProvider,
      Provider<GetLastThreeHistoryItemsUsecase> lastThreeHistoryItemsUsecaseProvider,
      Provider<GetFilimoUpdateUsecase> filimoUpdateUsecaseProvider,
      Provider<GetUpdateOrInsertHistoryItem> updateOrInsertHistoryItemProvider,
      Provider<GetProfileAccountResponse> profileAccountResponseProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<Context> contextProvider,
      Provider<WebEngageInitializer> webEngageInitializerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BranchInitializer> branchInitializerProvider) {
    return new HomePresenter_Factory(
        searchResultUsecaseProvider,
        lastThreeHistoryItemsUsecaseProvider,
        filimoUpdateUsecaseProvider,
        updateOrInsertHistoryItemProvider,
        profileAccountResponseProvider,
        appDatabaseProvider,
        firebaseAnalyticsProvider,
        firebaseMessagingProvider,
        contextProvider,
        webEngageInitializerProvider,
        analyticsProvider,
        branchInitializerProvider);
  }

  /**
   * Builds from the five constructor usecases only; a caller using it directly must perform the
   * seven member injections itself, as get does.
   */
  public static HomePresenter newInstance(
      GetSearchResultUsecase searchResultUsecase,
      GetLastThreeHistoryItemsUsecase lastThreeHistoryItemsUsecase,
      GetFilimoUpdateUsecase filimoUpdateUsecase,
      GetUpdateOrInsertHistoryItem updateOrInsertHistoryItem,
      GetProfileAccountResponse profileAccountResponseUsecase) {
    return new HomePresenter(
        searchResultUsecase,
        lastThreeHistoryItemsUsecase,
        filimoUpdateUsecase,
        updateOrInsertHistoryItem,
        profileAccountResponseUsecase);
  }
}
