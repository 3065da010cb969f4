/*
 * Supplies the DownloadFileDao. get() pulls an AppDatabase from its provider and passes it to
 * DatabaseModule.providesDao(), then rejects a null DAO. create() and the static method are the
 * two other ways to reach the same module call.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.db.AppDatabase;
import com.norbevex.filimo.db.DownloadFileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DatabaseModule.providesDao(); it caches nothing, the component adds any scoping.
 */
public final class DatabaseModule_ProvidesDaoFactory implements Factory<DownloadFileDao> {
  private final DatabaseModule module;

  /**
   * The database is requested only when a DAO is asked for, not at construction.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadFileDao get() {
    // Each call asks the database provider again, then reruns the module method with that
    // database.
    return providesDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesDaoFactory(module, databaseProvider);
  }

  public static DownloadFileDao providesDao(DatabaseModule instance, AppDatabase database) {
    // A null DAO from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
