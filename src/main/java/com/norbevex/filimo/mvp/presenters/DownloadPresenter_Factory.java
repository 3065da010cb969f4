/*
 * Dagger Factory for DownloadPresenter, built from four usecases: subtitle download, single movie,
 * download link validation and video offact. get pulls one value from each stored provider and
 * passes them to newInstance, which invokes the constructor, and create is the static route to a
 * factory. The presenter gets all its dependencies through the constructor, with no member
 * injection step afterwards.
 */
package com.norbevex.filimo.mvp.presenters;

import com.norbevex.filimo.domain.GetDownloadLinkValidationUsecase;
import com.norbevex.filimo.domain.GetSingleMovieUsecase;
import com.norbevex.filimo.domain.GetSubtitleDownloadUsecase;
import com.norbevex.filimo.domain.GetVideoOffactUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPresenter_Factory implements Factory<DownloadPresenter> {
  private final Provider<GetSubtitleDownloadUsecase> subtitleDownloadUsecaseProvider;

  private final Provider<GetSingleMovieUsecase> singleMovieUsecaseProvider;

  private final Provider<GetDownloadLinkValidationUsecase> downloadLinkValidationUsecaseProvider;

  private final Provider<GetVideoOffactUsecase> videoOffactUsecaseProvider;

  /**
   * Only stores the providers; calling any of them is deferred to get, so constructing the factory
   * resolves nothing.
   */
  public DownloadPresenter_Factory(
      Provider<GetSubtitleDownloadUsecase> subtitleDownloadUsecaseProvider,
      Provider<GetSingleMovieUsecase> singleMovieUsecaseProvider,
      Provider<GetDownloadLinkValidationUsecase> downloadLinkValidationUsecaseProvider,
      Provider<GetVideoOffactUsecase> videoOffactUsecaseProvider) {
    this.subtitleDownloadUsecaseProvider = subtitleDownloadUsecaseProvider;
    this.singleMovieUsecaseProvider = singleMovieUsecaseProvider;
    this.downloadLinkValidationUsecaseProvider = downloadLinkValidationUsecaseProvider;
    this.videoOffactUsecaseProvider = videoOffactUsecaseProvider;
  }

  @Override
  public DownloadPresenter get() {
    // Every call asks all four providers again and returns a new DownloadPresenter, in the same
    // argument order the constructor expects.
    return newInstance(
        subtitleDownloadUsecaseProvider.get(),
        singleMovieUsecaseProvider.get(),
        downloadLinkValidationUsecaseProvider.get(),
        videoOffactUsecaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the four providers in the same order.
   */
  public static DownloadPresenter_Factory create(
      Provider<GetSubtitleDownloadUsecase> subtitleDownloadUsecaseProvider,
      Provider<GetSingleMovieUsecase> singleMovieUsecaseProvider,
      Provider<GetDownloadLinkValidationUsecase> downloadLinkValidationUsecaseProvider,
      Provider<GetVideoOffactUsecase> videoOffactUsecaseProvider) {
    return new DownloadPresenter_Factory(
        subtitleDownloadUsecaseProvider,
        singleMovieUsecaseProvider,
        downloadLinkValidationUsecaseProvider,
        videoOffactUsecaseProvider);
  }

  /**
   * Builds a presenter from usecases the caller already holds, without touching any provider; the
   * arguments go to the constructor unchanged and in order.
   */
  public static DownloadPresenter newInstance(
      GetSubtitleDownloadUsecase subtitleDownloadUsecase,
      GetSingleMovieUsecase singleMovieUsecase,
      GetDownloadLinkValidationUsecase downloadLinkValidationUsecase,
      GetVideoOffactUsecase videoOffactUsecase) {
    return new DownloadPresenter(
        subtitleDownloadUsecase,
        singleMovieUsecase,
        downloadLinkValidationUsecase,
        videoOffactUsecase);
  }
}
