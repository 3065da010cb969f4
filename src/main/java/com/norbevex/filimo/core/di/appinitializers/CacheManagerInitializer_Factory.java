/*
 * Dependency-free Dagger factory for CacheManagerInitializer: create() always returns the single
 * static INSTANCE, and both get() and newInstance() construct a new CacheManagerInitializer each
 * call.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheManagerInitializer_Factory implements Factory<CacheManagerInitializer> {
  private static final CacheManagerInitializer_Factory INSTANCE = new CacheManagerInitializer_Factory();

  @Override
  public CacheManagerInitializer get() {
    return newInstance();
  }

  public static CacheManagerInitializer_Factory create() {
    return INSTANCE;
  }

  public static CacheManagerInitializer newInstance() {
    return new CacheManagerInitializer();
  }
}
