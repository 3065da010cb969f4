/*
 * Dependency-free Dagger factory for LoggerInitializer: create() returns one static INSTANCE,
 * while get() and newInstance() each construct a new LoggerInitializer with no arguments.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggerInitializer_Factory implements Factory<LoggerInitializer> {
  private static final LoggerInitializer_Factory INSTANCE = new LoggerInitializer_Factory();

  @Override
  public LoggerInitializer get() {
    return newInstance();
  }

  public static LoggerInitializer_Factory create() {
    return INSTANCE;
  }

  public static LoggerInitializer newInstance() {
    return new LoggerInitializer();
  }
}
