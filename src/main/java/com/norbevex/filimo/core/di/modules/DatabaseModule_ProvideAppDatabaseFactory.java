/*
 * Builds the AppDatabase by pulling a Context and a RoomDatabase.Callback from their providers and
 * passing both to DatabaseModule.provideAppDatabase(). get() resolves the two providers and reruns
 * the module method on every call. create() wraps a module and two providers, and the static
 * helper runs the module call with values already in hand; all routes share one null check.
 */
package com.norbevex.filimo.core.di.modules;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.norbevex.filimo.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DatabaseModule.provideAppDatabase(); it caches nothing, the component adds any
 * scoping.
 */
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  /**
   * This provider supplies the callback handed to the module along with the Context; it is only
   * asked when get() runs, not when this object is constructed.
   */
  private final Provider<RoomDatabase.Callback> roomCallbackProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider, Provider<RoomDatabase.Callback> roomCallbackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.roomCallbackProvider = roomCallbackProvider;
  }

  @Override
  public AppDatabase get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the callback
    // provider on each call.
    return provideAppDatabase(module, contextProvider.get(), roomCallbackProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<RoomDatabase.Callback> roomCallbackProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, contextProvider,
        roomCallbackProvider);
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Context context,
      RoomDatabase.Callback roomCallback) {
    // A null database from the module fails fast here with a NullPointerException carrying this
    // message instead of reaching consumers.
    return Preconditions.checkNotNull(instance.provideAppDatabase(context, roomCallback),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
