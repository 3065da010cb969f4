/*
 * Supplies a LoadControl by calling ExoModule.provideLoadControl(), which takes no inputs.
 * create() and the static method are the two entry points, and both go through the same null
 * check.
 */
package com.norbevex.filimo.core.di.modules;

import com.google.android.exoplayer2.LoadControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ExoModule.provideLoadControl(); it caches nothing, the component adds any scoping.
 */
public final class ExoModule_ProvideLoadControlFactory implements Factory<LoadControl> {
  private final ExoModule module;

  public ExoModule_ProvideLoadControlFactory(ExoModule module) {
    this.module = module;
  }

  @Override
  public LoadControl get() {
    // Each call reruns the module method; no LoadControl is kept between calls.
    return provideLoadControl(module);
  }

  public static ExoModule_ProvideLoadControlFactory create(ExoModule module) {
    return new ExoModule_ProvideLoadControlFactory(module);
  }

  public static LoadControl provideLoadControl(ExoModule instance) {
    // A null LoadControl throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoadControl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
