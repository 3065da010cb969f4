/*
 * Sets the injected fields of a FilimoApp instance from Dagger providers. The five Android
 * component injectors go to the DaggerApplication base injector first, then the app's own fields
 * are set. The constructor and create only store the thirteen providers, and nothing is resolved
 * until injectMembers runs. It calls get() on nine providers and wraps the other four in
 * DoubleCheck lazies, so those objects are built on first use. The static inject methods are
 * public, so a caller that already holds a value can set one field directly.
 */
package com.norbevex.filimo.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.norbevex.filimo.core.di.appinitializers.AdjustInitializer;
import com.norbevex.filimo.core.di.appinitializers.AppInitializers;
import com.norbevex.filimo.core.di.appinitializers.BranchInitializer;
import com.norbevex.filimo.core.di.appinitializers.MetrixInitializer;
import com.norbevex.filimo.db.AppDatabase;
import com.norbevex.filimo.db.DaoHelper;
import com.norbevex.filimo.domain.GetFilimoUpdateUsecase;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FilimoApp_MembersInjector implements MembersInjector<FilimoApp> {
  /**
   * The five dispatching injector providers below feed the DaggerApplication base class, not
   * FilimoApp's own fields.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;

  /**
   * These four providers are resolved eagerly inside injectMembers, so any failure while building
   * them surfaces during application injection.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DaoHelper> daoHelperProvider;

  private final Provider<AppInitializers> initializersProvider;

  private final Provider<GetFilimoUpdateUsecase> getFilimoUpdateUsecaseProvider;

  /**
   * This provider and the three after it are never called directly here; they are wrapped in Lazy
   * so construction waits until the app first asks for the value.
   */
  private final Provider<MetrixInitializer> metrixInitializerProvider;

  private final Provider<AdjustInitializer> adjustInitializerProvider;

  private final Provider<BranchInitializer> branchInitializerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers; no provider is invoked, so building the injector has no side
   * effects.
   */
  public FilimoApp_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider, Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DaoHelper> daoHelperProvider, Provider<AppInitializers> initializersProvider, Provider<GetFilimoUpdateUsecase> getFilimoUpdateUsecaseProvider, Provider<MetrixInitializer> metrixInitializerProvider, Provider<AdjustInitializer> adjustInitializerProvider, Provider<BranchInitializer> branchInitializerProvider, Provider<Gson> gsonProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.daoHelperProvider = daoHelperProvider;
    this.initializersProvider = initializersProvider;
    this.getFilimoUpdateUsecaseProvider = getFilimoUpdateUsecaseProvider;
    this.metrixInitializerProvider = metrixInitializerProvider;
    this.adjustInitializerProvider = adjustInitializerProvider;
    this.branchInitializerProvider = branchInitializerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that forwards every provider unchanged to the constructor; it checks nothing,
   * so a null provider only fails when injectMembers calls it.
   */
  public static MembersInjector<FilimoApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<DaoHelper> daoHelperProvider,
      Provider<AppInitializers> initializersProvider,
      Provider<GetFilimoUpdateUsecase> getFilimoUpdateUsecaseProvider,
      Provider<MetrixInitializer> metrixInitializerProvider,
      Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<BranchInitializer> branchInitializerProvider, Provider<Gson> gsonProvider) {
    return new FilimoApp_MembersInjector(activityInjectorProvider, broadcastReceiverInjectorProvider, fragmentInjectorProvider, serviceInjectorProvider, contentProviderInjectorProvider, appDatabaseProvider, daoHelperProvider, initializersProvider, getFilimoUpdateUsecaseProvider, metrixInitializerProvider, adjustInitializerProvider, branchInitializerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FilimoApp instance) {
    // The base-class injectors are set before the app's own fields, and injectSetInjected follows
    // them, so the base class sees a complete set of injectors once it is marked injected.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
    // Marks the base application as injected, which DaggerApplication checks so it does not run
    // injection a second time.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    injectMAppDatabase(instance, appDatabaseProvider.get());
    injectMDaoHelper(instance, daoHelperProvider.get());
    injectInitializers(instance, initializersProvider.get());
    injectGetFilimoUpdateUsecase(instance, getFilimoUpdateUsecaseProvider.get());
    // DoubleCheck.lazy calls the provider on the first Lazy.get() and caches the result, so every
    // later get() on the same Lazy returns that one instance.
    injectMetrixInitializer(instance, DoubleCheck.lazy(metrixInitializerProvider));
    injectAdjustInitializer(instance, DoubleCheck.lazy(adjustInitializerProvider));
    injectBranchInitializer(instance, DoubleCheck.lazy(branchInitializerProvider));
    injectGson(instance, DoubleCheck.lazy(gsonProvider));
  }

  /**
   * Direct field writes require the FilimoApp fields to be non-private; they are reachable because
   * both classes share the package.
   */
  public static void injectMAppDatabase(FilimoApp instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMDaoHelper(FilimoApp instance, DaoHelper mDaoHelper) {
    instance.mDaoHelper = mDaoHelper;
  }

  public static void injectInitializers(FilimoApp instance, AppInitializers initializers) {
    instance.initializers = initializers;
  }

  public static void injectGetFilimoUpdateUsecase(FilimoApp instance,
      GetFilimoUpdateUsecase getFilimoUpdateUsecase) {
    instance.getFilimoUpdateUsecase = getFilimoUpdateUsecase;
  }

  /**
   * Stores the Lazy wrapper itself; the MetrixInitializer is not created until code in FilimoApp
   * calls get() on it.
   */
  public static void injectMetrixInitializer(FilimoApp instance,
      Lazy<MetrixInitializer> metrixInitializer) {
    instance.metrixInitializer = metrixInitializer;
  }

  public static void injectAdjustInitializer(FilimoApp instance,
      Lazy<AdjustInitializer> adjustInitializer) {
    instance.adjustInitializer = adjustInitializer;
  }

  public static void injectBranchInitializer(FilimoApp instance,
      Lazy<BranchInitializer> branchInitializer) {
    instance.branchInitializer = branchInitializer;
  }

  /**
   * Gson is also lazy here, so no Gson instance exists until the application first calls get() on
   * this field.
   */
  public static void injectGson(FilimoApp instance, Lazy<Gson> gson) {
    instance.gson = gson;
  }
}
