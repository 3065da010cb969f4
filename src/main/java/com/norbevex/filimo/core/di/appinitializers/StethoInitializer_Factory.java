/*
 * Dagger factory for StethoInitializer that takes no providers, so create() hands out one static
 * INSTANCE; get() and newInstance() each return a fresh StethoInitializer.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StethoInitializer_Factory implements Factory<StethoInitializer> {
  private static final StethoInitializer_Factory INSTANCE = new StethoInitializer_Factory();

  @Override
  public StethoInitializer get() {
    return newInstance();
  }

  public static StethoInitializer_Factory create() {
    return INSTANCE;
  }

  public static StethoInitializer newInstance() {
    return new StethoInitializer();
  }
}
