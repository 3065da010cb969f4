/*
 * Supplies EventWorker_AssistedFactory objects. It passes along the GetNewMovieUsecase provider
 * itself rather than a value drawn from it, so the use case is only fetched later, when a worker
 * is created.
 */
package com.norbevex.filimo.features.tracking.webengage;

import com.norbevex.filimo.domain.GetNewMovieUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventWorker_AssistedFactory_Factory implements Factory<EventWorker_AssistedFactory> {
  private final Provider<GetNewMovieUsecase> getNewMovieUsecaseProvider;

  public EventWorker_AssistedFactory_Factory(
      Provider<GetNewMovieUsecase> getNewMovieUsecaseProvider) {
    this.getNewMovieUsecaseProvider = getNewMovieUsecaseProvider;
  }

  @Override
  public EventWorker_AssistedFactory get() {
    // Each get returns a new assisted factory, and every one of them holds this same provider.
    return newInstance(getNewMovieUsecaseProvider);
  }

  public static EventWorker_AssistedFactory_Factory create(
      Provider<GetNewMovieUsecase> getNewMovieUsecaseProvider) {
    return new EventWorker_AssistedFactory_Factory(getNewMovieUsecaseProvider);
  }

  public static EventWorker_AssistedFactory newInstance(
      Provider<GetNewMovieUsecase> getNewMovieUsecaseProvider) {
    return new EventWorker_AssistedFactory(getNewMovieUsecaseProvider);
  }
}
