/*
 * Dagger factory for FileDownloaderInitializer. With no dependencies to hold, create() returns the
 * single static INSTANCE, while get() and newInstance() construct a fresh
 * FileDownloaderInitializer on each call.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileDownloaderInitializer_Factory implements Factory<FileDownloaderInitializer> {
  private static final FileDownloaderInitializer_Factory INSTANCE = new FileDownloaderInitializer_Factory();

  @Override
  public FileDownloaderInitializer get() {
    return newInstance();
  }

  public static FileDownloaderInitializer_Factory create() {
    return INSTANCE;
  }

  public static FileDownloaderInitializer newInstance() {
    return new FileDownloaderInitializer();
  }
}
