/*
 * Dagger factory for WebEngageInitializer with no inputs; create() reuses one static INSTANCE of
 * the factory, and get() and newInstance() each build a separate WebEngageInitializer.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebEngageInitializer_Factory implements Factory<WebEngageInitializer> {
  private static final WebEngageInitializer_Factory INSTANCE = new WebEngageInitializer_Factory();

  @Override
  public WebEngageInitializer get() {
    return newInstance();
  }

  public static WebEngageInitializer_Factory create() {
    return INSTANCE;
  }

  public static WebEngageInitializer newInstance() {
    return new WebEngageInitializer();
  }
}
