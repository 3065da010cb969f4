/*
 * Supplies BranchTracker objects, which need no dependencies. One shared factory object serves
 * every request, and each get call builds a new tracker.
 */
package com.norbevex.filimo.features.tracking.branch;

import dagger.internal.Factory;

public final class BranchTracker_Factory implements Factory<BranchTracker> {
  private static final BranchTracker_Factory INSTANCE = new BranchTracker_Factory();

  @Override
  public BranchTracker get() {
    return newInstance();
  }

  public static BranchTracker_Factory create() {
    return INSTANCE;
  }

  public static BranchTracker newInstance() {
    return new BranchTracker();
  }
}
