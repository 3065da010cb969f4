/*
 * Stateless Dagger factory for PrefsInitializer: create() returns the shared INSTANCE, and get()
 * or newInstance() makes a new PrefsInitializer each call.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrefsInitializer_Factory implements Factory<PrefsInitializer> {
  private static final PrefsInitializer_Factory INSTANCE = new PrefsInitializer_Factory();

  @Override
  public PrefsInitializer get() {
    return newInstance();
  }

  public static PrefsInitializer_Factory create() {
    return INSTANCE;
  }

  public static PrefsInitializer newInstance() {
    return new PrefsInitializer();
  }
}
