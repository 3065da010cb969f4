/*
 * Dagger factory for FabricInitializer that needs no providers, so create() returns one shared
 * INSTANCE; each get() or newInstance() call still yields a new FabricInitializer.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FabricInitializer_Factory implements Factory<FabricInitializer> {
  private static final FabricInitializer_Factory INSTANCE = new FabricInitializer_Factory();

  @Override
  public FabricInitializer get() {
    return newInstance();
  }

  public static FabricInitializer_Factory create() {
    return INSTANCE;
  }

  public static FabricInitializer newInstance() {
    return new FabricInitializer();
  }
}
