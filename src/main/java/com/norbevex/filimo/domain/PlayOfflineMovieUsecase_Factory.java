/*
 * Supplies PlayOfflineMovieUsecase objects for Dagger through one shared stateless factory:
 * create() always returns that single factory, while get() builds a new use case each time.
 */
package com.norbevex.filimo.domain;

import dagger.internal.Factory;

public final class PlayOfflineMovieUsecase_Factory implements Factory<PlayOfflineMovieUsecase> {
  private static final PlayOfflineMovieUsecase_Factory INSTANCE = new PlayOfflineMovieUsecase_Factory();

  @Override
  public PlayOfflineMovieUsecase get() {
    return newInstance();
  }

  public static PlayOfflineMovieUsecase_Factory create() {
    return INSTANCE;
  }

  public static PlayOfflineMovieUsecase newInstance() {
    return new PlayOfflineMovieUsecase();
  }
}
