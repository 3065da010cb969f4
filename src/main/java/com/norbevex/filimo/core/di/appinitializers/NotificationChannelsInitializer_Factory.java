/*
 * Dagger factory for NotificationChannelsInitializer with no dependencies. create() returns the
 * one shared INSTANCE of this factory, while get() and newInstance() construct a separate
 * NotificationChannelsInitializer on every call.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationChannelsInitializer_Factory implements Factory<NotificationChannelsInitializer> {
  private static final NotificationChannelsInitializer_Factory INSTANCE = new NotificationChannelsInitializer_Factory();

  @Override
  public NotificationChannelsInitializer get() {
    return newInstance();
  }

  public static NotificationChannelsInitializer_Factory create() {
    return INSTANCE;
  }

  public static NotificationChannelsInitializer newInstance() {
    return new NotificationChannelsInitializer();
  }
}
