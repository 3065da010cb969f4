/*
 * Supplies a String by calling ExoModule.provideUserAgent(), which takes no inputs. create() and
 * the static method are the two entry points, and both apply the same null check.
 */
package com.norbevex.filimo.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ExoModule.provideUserAgent(); it caches nothing, the component adds any scoping.
 */
public final class ExoModule_ProvideUserAgentFactory implements Factory<String> {
  private final ExoModule module;

  public ExoModule_ProvideUserAgentFactory(ExoModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Reruns the module method on every call.
    return provideUserAgent(module);
  }

  public static ExoModule_ProvideUserAgentFactory create(ExoModule module) {
    return new ExoModule_ProvideUserAgentFactory(module);
  }

  public static String provideUserAgent(ExoModule instance) {
    // A null string from the module throws a NullPointerException with this message rather than
    // reaching consumers.
    return Preconditions.checkNotNull(instance.provideUserAgent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
