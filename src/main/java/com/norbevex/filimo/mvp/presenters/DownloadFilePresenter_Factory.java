/*
 * Dagger Factory for DownloadFilePresenter, which takes four constructor dependencies: the
 * all-downloads usecase, NewGetMovieUsecase, the video offact usecase and the offline-play
 * usecase. create stores the four providers, get resolves them and passes the values to
 * newInstance, and newInstance calls the constructor. Nothing is field-injected, so the presenter
 * is complete when its constructor returns.
 */
package com.norbevex.filimo.mvp.presenters;

import com.norbevex.filimo.domain.GetAllDownloadsUsecase;
import com.norbevex.filimo.domain.GetVideoOffactUsecase;
import com.norbevex.filimo.domain.PlayOfflineMovieUsecase;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFilePresenter_Factory implements Factory<DownloadFilePresenter> {
  private final Provider<GetAllDownloadsUsecase> allDownloadsUsecaseProvider;

  private final Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider;

  private final Provider<GetVideoOffactUsecase> videoOffactUsecaseProvider;

  private final Provider<PlayOfflineMovieUsecase> playOfflineMovieUsecaseProvider;

  /**
   * Keeps the providers unresolved, so each dependency is looked up only when a presenter is
   * requested.
   */
  public DownloadFilePresenter_Factory(
      Provider<GetAllDownloadsUsecase> allDownloadsUsecaseProvider,
      Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider,
      Provider<GetVideoOffactUsecase> videoOffactUsecaseProvider,
      Provider<PlayOfflineMovieUsecase> playOfflineMovieUsecaseProvider) {
    this.allDownloadsUsecaseProvider = allDownloadsUsecaseProvider;
    this.newGetMovieUsecaseProvider = newGetMovieUsecaseProvider;
    this.videoOffactUsecaseProvider = videoOffactUsecaseProvider;
    this.playOfflineMovieUsecaseProvider = playOfflineMovieUsecaseProvider;
  }

  @Override
  public DownloadFilePresenter get() {
    // Resolves all four providers on every call, in declaration order; whether two presenters
    // share a usecase depends on what each provider returns.
    return newInstance(
        allDownloadsUsecaseProvider.get(),
        newGetMovieUsecaseProvider.get(),
        videoOffactUsecaseProvider.get(),
        playOfflineMovieUsecaseProvider.get());
  }

  /**
   * Static route to a factory that is equivalent to the constructor and takes the same four
   * providers in the same order.
   */
  public static DownloadFilePresenter_Factory create(
      Provider<GetAllDownloadsUsecase> allDownloadsUsecaseProvider,
      Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider,
      Provider<GetVideoOffactUsecase> videoOffactUsecaseProvider,
      Provider<PlayOfflineMovieUsecase> playOfflineMovieUsecaseProvider) {
    return new DownloadFilePresenter_Factory(
        allDownloadsUsecaseProvider,
        newGetMovieUsecaseProvider,
        videoOffactUsecaseProvider,
        playOfflineMovieUsecaseProvider);
  }

  /**
   * For a caller already holding the four usecases; it bypasses the providers and passes the
   * arguments to the constructor in the same order.
   */
  public static DownloadFilePresenter newInstance(
      GetAllDownloadsUsecase allDownloadsUsecase,
      NewGetMovieUsecase newGetMovieUsecase,
      GetVideoOffactUsecase videoOffactUsecase,
      PlayOfflineMovieUsecase playOfflineMovieUsecase) {
    return new DownloadFilePresenter(
        allDownloadsUsecase,
        newGetMovieUsecase,
        videoOffactUsecase,
        playOfflineMovieUsecase);
  }
}
