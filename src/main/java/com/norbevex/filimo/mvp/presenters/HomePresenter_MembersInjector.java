/*
 * Fills the injectable fields of an already-built HomePresenter from seven Dagger providers. The
 * constructor or create() stores the providers once, and each injectMembers call pulls values from
 * them and passes each value to a static inject* setter that writes the presenter's field. The two
 * Firebase dependencies arrive as Lazy wrappers, so they are resolved on first use. The other five
 * are resolved during injection itself.
 */
package com.norbevex.filimo.mvp.presenters;

import android.content.Context;

import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.core.di.appinitializers.BranchInitializer;
import com.norbevex.filimo.core.di.appinitializers.WebEngageInitializer;
import com.norbevex.filimo.db.AppDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<WebEngageInitializer> webEngageInitializerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BranchInitializer> branchInitializerProvider;

  public HomePresenter_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider, Provider<Context> appContextProvider,
      Provider<WebEngageInitializer> webEngageInitializerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BranchInitializer> branchInitializerProvider) {
    // The providers are only stored here, and none is called until injectMembers runs.
    this.appDatabaseProvider = appDatabaseProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.appContextProvider = appContextProvider;
    this.webEngageInitializerProvider = webEngageInitializerProvider;
    this.analyticsProvider = analyticsProvider;
    this.branchInitializerProvider = branchInitializerProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider, Provider<Context> appContextProvider,
      Provider<WebEngageInitializer> webEngageInitializerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BranchInitializer> branchInitializerProvider) {
    return new HomePresenter_MembersInjector(appDatabaseProvider, firebaseAnalyticsProvider,
        firebaseMessagingProvider, appContextProvider, webEngageInitializerProvider, analyticsProvider, branchInitializerProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Each of these five provider get() calls runs at injection time, so a failure to build any of
    // them surfaces here rather than on first use.
    injectMAppDatabase(instance, appDatabaseProvider.get());
    // DoubleCheck.lazy computes the value on the first Lazy.get() and returns that same instance
    // afterwards. A new wrapper is made per injectMembers call, so that caching is per presenter.
    injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
    injectAppContext(instance, appContextProvider.get());
    injectWebEngageInitializer(instance, webEngageInitializerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBranchInitializer(instance, branchInitializerProvider.get());
  }

  /**
   * The static setters assign package-visible fields with no check, so a null argument leaves the
   * field null. They let a component inject one field from a value it has already resolved.
   */
  public static void injectMAppDatabase(HomePresenter instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectFirebaseAnalytics(HomePresenter instance,
      Lazy<FirebaseAnalytics> firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectFirebaseMessaging(HomePresenter instance,
      Lazy<FirebaseMessaging> firebaseMessaging) {
    instance.firebaseMessaging = firebaseMessaging;
  }

  public static void injectAppContext(HomePresenter instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectWebEngageInitializer(HomePresenter instance,
      WebEngageInitializer webEngageInitializer) {
    instance.webEngageInitializer = webEngageInitializer;
  }

  public static void injectAnalytics(HomePresenter instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBranchInitializer(HomePresenter instance,
      BranchInitializer branchInitializer) {
    instance.branchInitializer = branchInitializer;
  }
}
