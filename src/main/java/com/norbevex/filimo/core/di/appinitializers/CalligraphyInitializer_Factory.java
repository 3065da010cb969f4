/*
 * Dagger factory for CalligraphyInitializer; it holds no state, so create() reuses one static
 * INSTANCE, while get() and newInstance() make a new CalligraphyInitializer every time.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalligraphyInitializer_Factory implements Factory<CalligraphyInitializer> {
  private static final CalligraphyInitializer_Factory INSTANCE = new CalligraphyInitializer_Factory();

  @Override
  public CalligraphyInitializer get() {
    return newInstance();
  }

  public static CalligraphyInitializer_Factory create() {
    return INSTANCE;
  }

  public static CalligraphyInitializer newInstance() {
    return new CalligraphyInitializer();
  }
}
