/*
 * Dagger factory for MetrixInitializer; holding no state, create() reuses one static INSTANCE, and
 * every get() or newInstance() call builds a new MetrixInitializer.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetrixInitializer_Factory implements Factory<MetrixInitializer> {
  private static final MetrixInitializer_Factory INSTANCE = new MetrixInitializer_Factory();

  @Override
  public MetrixInitializer get() {
    return newInstance();
  }

  public static MetrixInitializer_Factory create() {
    return INSTANCE;
  }

  public static MetrixInitializer newInstance() {
    return new MetrixInitializer();
  }
}
