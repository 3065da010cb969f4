/*
 * Creates EpisodePresenter objects, which need no dependencies; one shared factory serves every
 * create() caller, while get() still returns a new presenter each time.
 */
package com.norbevex.filimo.details.presenter;

import dagger.internal.Factory;

public final class EpisodePresenter_Factory implements Factory<EpisodePresenter> {
  @Override
  public EpisodePresenter get() {
    return newInstance();
  }

  public static EpisodePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EpisodePresenter newInstance() {
    return new EpisodePresenter();
  }

  /**
   * The holder class is initialized on first use of INSTANCE, so the shared factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final EpisodePresenter_Factory INSTANCE = new EpisodePresenter_Factory();
  }
}
