/*
 * Builds MainPresenter objects, which need no dependencies, so create() returns one shared factory
 * INSTANCE while get() still makes a new presenter on every call.
 */
package com.norbevex.filimo.mvp.presenters;

import dagger.internal.Factory;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private static final MainPresenter_Factory INSTANCE = new MainPresenter_Factory();

  @Override
  public MainPresenter get() {
    return new MainPresenter();
  }

  public static MainPresenter_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link MainPresenter#MainPresenter()}. */
  public static MainPresenter newInstance() {
    return new MainPresenter();
  }
}
