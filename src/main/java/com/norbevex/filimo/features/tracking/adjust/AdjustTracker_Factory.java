/*
 * Supplies AdjustTracker objects, which need no dependencies. One shared factory object serves
 * every request, and each get call builds a new tracker.
 */
package com.norbevex.filimo.features.tracking.adjust;

import dagger.internal.Factory;

public final class AdjustTracker_Factory implements Factory<AdjustTracker> {
  private static final AdjustTracker_Factory INSTANCE = new AdjustTracker_Factory();

  @Override
  public AdjustTracker get() {
    return newInstance();
  }

  public static AdjustTracker_Factory create() {
    return INSTANCE;
  }

  public static AdjustTracker newInstance() {
    return new AdjustTracker();
  }
}
