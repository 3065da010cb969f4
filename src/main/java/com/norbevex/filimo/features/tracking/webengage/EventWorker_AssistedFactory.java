/*
 * Builds EventWorker objects for a given context and set of worker parameters, and adds a
 * GetNewMovieUsecase taken from an injected provider.
 */
package com.norbevex.filimo.features.tracking.webengage;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.norbevex.filimo.domain.GetNewMovieUsecase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EventWorker_AssistedFactory implements EventWorker.Factory {
  private final Provider<GetNewMovieUsecase> getNewMovieUsecaseProvider;

  @Inject
  public EventWorker_AssistedFactory(Provider<GetNewMovieUsecase> getNewMovieUsecaseProvider) {
    this.getNewMovieUsecaseProvider = getNewMovieUsecaseProvider;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters workerParameters) {
    // The provider is read on each create. EventWorker takes its arguments in the order
    // parameters, context, use case, which differs from the order of this method's own parameters.
    return new EventWorker(workerParameters, context, getNewMovieUsecaseProvider.get());
  }
}
