/*
 * Dagger factory for KotPrefInitializer with no dependencies; create() always gives back the
 * shared INSTANCE, and get() and newInstance() build a new KotPrefInitializer per call.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KotPrefInitializer_Factory implements Factory<KotPrefInitializer> {
  private static final KotPrefInitializer_Factory INSTANCE = new KotPrefInitializer_Factory();

  @Override
  public KotPrefInitializer get() {
    return newInstance();
  }

  public static KotPrefInitializer_Factory create() {
    return INSTANCE;
  }

  public static KotPrefInitializer newInstance() {
    return new KotPrefInitializer();
  }
}
