/*
 * Stateless Dagger factory for CastInitializer: create() returns the shared INSTANCE, and get() or
 * newInstance() builds a new CastInitializer on every call.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastInitializer_Factory implements Factory<CastInitializer> {
  private static final CastInitializer_Factory INSTANCE = new CastInitializer_Factory();

  @Override
  public CastInitializer get() {
    return newInstance();
  }

  public static CastInitializer_Factory create() {
    return INSTANCE;
  }

  public static CastInitializer newInstance() {
    return new CastInitializer();
  }
}
