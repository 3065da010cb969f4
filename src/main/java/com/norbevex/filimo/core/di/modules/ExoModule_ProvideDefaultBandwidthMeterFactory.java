/*
 * Supplies a DefaultBandwidthMeter by calling ExoModule.provideDefaultBandwidthMeter(), which
 * takes no inputs. create() builds this provider and the static method runs the module call
 * directly; both end in the same null check.
 */
package com.norbevex.filimo.core.di.modules;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ExoModule.provideDefaultBandwidthMeter(); it caches nothing, the component adds any
 * scoping.
 */
public final class ExoModule_ProvideDefaultBandwidthMeterFactory implements
    Factory<DefaultBandwidthMeter> {
  private final ExoModule module;

  public ExoModule_ProvideDefaultBandwidthMeterFactory(ExoModule module) {
    this.module = module;
  }

  @Override
  public DefaultBandwidthMeter get() {
    // Every call reruns the module method, so a shared meter across consumers relies on how this
    // provider is scoped.
    return provideDefaultBandwidthMeter(module);
  }

  public static ExoModule_ProvideDefaultBandwidthMeterFactory create(ExoModule module) {
    return new ExoModule_ProvideDefaultBandwidthMeterFactory(module);
  }

  public static DefaultBandwidthMeter provideDefaultBandwidthMeter(ExoModule instance) {
    // A null meter causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDefaultBandwidthMeter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
