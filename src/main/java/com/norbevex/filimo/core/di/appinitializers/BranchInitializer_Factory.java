/*
 * Dagger factory for BranchInitializer with no dependencies, so create() hands out one shared
 * INSTANCE; get() and newInstance() still construct a fresh BranchInitializer per call.
 */
package com.norbevex.filimo.core.di.appinitializers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BranchInitializer_Factory implements Factory<BranchInitializer> {
  private static final BranchInitializer_Factory INSTANCE = new BranchInitializer_Factory();

  @Override
  public BranchInitializer get() {
    return newInstance();
  }

  public static BranchInitializer_Factory create() {
    return INSTANCE;
  }

  public static BranchInitializer newInstance() {
    return new BranchInitializer();
  }
}
