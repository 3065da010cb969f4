/*
 * Stateless Dagger factory for GlideInitializer: create() reuses one INSTANCE, and get() or
 * newInstance() returns a new GlideInitializer each time.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlideInitializer_Factory implements Factory<GlideInitializer> {
  private static final GlideInitializer_Factory INSTANCE = new GlideInitializer_Factory();

  @Override
  public GlideInitializer get() {
    return newInstance();
  }

  public static GlideInitializer_Factory create() {
    return INSTANCE;
  }

  public static GlideInitializer newInstance() {
    return new GlideInitializer();
  }
}
