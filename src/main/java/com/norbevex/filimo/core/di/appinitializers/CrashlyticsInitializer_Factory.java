/*
 * Dagger factory for CrashlyticsInitializer with no inputs; create() hands back one static
 * INSTANCE, whereas get() and newInstance() each construct a separate CrashlyticsInitializer.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashlyticsInitializer_Factory implements Factory<CrashlyticsInitializer> {
  private static final CrashlyticsInitializer_Factory INSTANCE = new CrashlyticsInitializer_Factory();

  @Override
  public CrashlyticsInitializer get() {
    return newInstance();
  }

  public static CrashlyticsInitializer_Factory create() {
    return INSTANCE;
  }

  public static CrashlyticsInitializer newInstance() {
    return new CrashlyticsInitializer();
  }
}
