/*
 * Dependency-free Dagger factory for TimberInitializer: create() always returns the single
 * INSTANCE, while get() and newInstance() construct a new TimberInitializer per call.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimberInitializer_Factory implements Factory<TimberInitializer> {
  private static final TimberInitializer_Factory INSTANCE = new TimberInitializer_Factory();

  @Override
  public TimberInitializer get() {
    return newInstance();
  }

  public static TimberInitializer_Factory create() {
    return INSTANCE;
  }

  public static TimberInitializer newInstance() {
    return new TimberInitializer();
  }
}
