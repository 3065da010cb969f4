/*
 * Supplies MetrixTracker objects, which need no dependencies. One shared factory object serves
 * every request, and each get call builds a new tracker.
 */
package com.norbevex.filimo.features.tracking.metrix;

import dagger.internal.Factory;

public final class MetrixTracker_Factory implements Factory<MetrixTracker> {
  private static final MetrixTracker_Factory INSTANCE = new MetrixTracker_Factory();

  @Override
  public MetrixTracker get() {
    return newInstance();
  }

  public static MetrixTracker_Factory create() {
    return INSTANCE;
  }

  public static MetrixTracker newInstance() {
    return new MetrixTracker();
  }
}
