/*
 * Supplies the RoomDatabase.Callback used when building the database. On each get() call it pulls
 * a Context from its provider and passes it to DatabaseModule.provideRoomCallback(). create()
 * builds the provider, and the static method runs the module call directly with a given Context.
 */
package com.norbevex.filimo.core.di.modules;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DatabaseModule.provideRoomCallback(); it caches nothing, the component adds any
 * scoping.
 */
public final class DatabaseModule_ProvideRoomCallbackFactory implements
    Factory<RoomDatabase.Callback> {
  private final DatabaseModule module;

  /**
   * The Context is resolved lazily, inside get(), each time a callback is requested.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideRoomCallbackFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDatabase.Callback get() {
    // Each call reruns the module method with a freshly requested Context.
    return provideRoomCallback(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideRoomCallbackFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideRoomCallbackFactory(module, contextProvider);
  }

  public static RoomDatabase.Callback provideRoomCallback(DatabaseModule instance,
      Context context) {
    // checkNotNull throws a NullPointerException with this message if the module yields no
    // callback.
    return Preconditions.checkNotNull(instance.provideRoomCallback(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
