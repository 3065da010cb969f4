/*
 * Stateless Dagger factory for AdjustInitializer: create() returns one shared INSTANCE, while
 * get() and newInstance() each build a new AdjustInitializer with no arguments.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdjustInitializer_Factory implements Factory<AdjustInitializer> {
  private static final AdjustInitializer_Factory INSTANCE = new AdjustInitializer_Factory();

  @Override
  public AdjustInitializer get() {
    return newInstance();
  }

  public static AdjustInitializer_Factory create() {
    return INSTANCE;
  }

  public static AdjustInitializer newInstance() {
    return new AdjustInitializer();
  }
}
