/*
 * Supplies a DaoHelper built from a DownloadFileDao. get() pulls the DAO from its provider, hands
 * it to DatabaseModule.provideDaoHelper(), and rejects a null result. create() wraps a module and
 * DAO provider into this provider, and the static method runs the module call directly for a
 * caller that already has a DAO.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.db.DaoHelper;
import com.norbevex.filimo.db.DownloadFileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DatabaseModule.provideDaoHelper(); it caches nothing, the component adds any
 * scoping.
 */
public final class DatabaseModule_ProvideDaoHelperFactory implements Factory<DaoHelper> {
  private final DatabaseModule module;

  /**
   * The DAO is requested only inside get(), so building this object does not resolve the DAO
   * binding.
   */
  private final Provider<DownloadFileDao> downloadFileDaoProvider;

  public DatabaseModule_ProvideDaoHelperFactory(DatabaseModule module,
      Provider<DownloadFileDao> downloadFileDaoProvider) {
    this.module = module;
    this.downloadFileDaoProvider = downloadFileDaoProvider;
  }

  @Override
  public DaoHelper get() {
    // Every call fetches a DAO and reruns the module method; nothing is remembered here between
    // calls.
    return provideDaoHelper(module, downloadFileDaoProvider.get());
  }

  public static DatabaseModule_ProvideDaoHelperFactory create(DatabaseModule module,
      Provider<DownloadFileDao> downloadFileDaoProvider) {
    return new DatabaseModule_ProvideDaoHelperFactory(module, downloadFileDaoProvider);
  }

  public static DaoHelper provideDaoHelper(DatabaseModule instance,
      DownloadFileDao downloadFileDao) {
    // A null DaoHelper causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDaoHelper(downloadFileDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
