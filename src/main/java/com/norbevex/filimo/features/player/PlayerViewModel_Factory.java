/*
 * Creates PlayerViewModel instances for Dagger from six use case dependencies plus Analytics.
 * Every get() fetches all seven from their providers at once and passes them straight to the
 * PlayerViewModel constructor, so nothing is deferred and nothing is cached here. Whether a call
 * receives shared or fresh dependencies depends only on the bindings behind each provider, not on
 * this class.
 */
package com.norbevex.filimo.features.player;

import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.details.domain.GetRecommendedMoviesUsecase;
import com.norbevex.filimo.domain.GetAdvertiseInfoUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase;
import com.norbevex.filimo.domain.GetUpdateDownloadItemSeekPosUsecase;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<NewGetMovieUsecase> getMovieUsecaseProvider;

  /**
   * Supplies the GetSendWatchStatusUsecase passed as the constructor's second argument.
   */
  private final Provider<GetSendWatchStatusUsecase> sendWatchTimeUsecaseProvider;

  private final Provider<GetAdvertiseInfoUsecase> getAdvertiseInfoUsecaseProvider;

  private final Provider<GetUpdateDownloadItemSeekPosUsecase>
      updateDownloadItemSeekPosUsecaseProvider;

  private final Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;

  private final Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public PlayerViewModel_Factory(
      Provider<NewGetMovieUsecase> getMovieUsecaseProvider,
      Provider<GetSendWatchStatusUsecase> sendWatchTimeUsecaseProvider,
      Provider<GetAdvertiseInfoUsecase> getAdvertiseInfoUsecaseProvider,
      Provider<GetUpdateDownloadItemSeekPosUsecase> updateDownloadItemSeekPosUsecaseProvider,
      Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider,
      Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getMovieUsecaseProvider = getMovieUsecaseProvider;
    this.sendWatchTimeUsecaseProvider = sendWatchTimeUsecaseProvider;
    this.getAdvertiseInfoUsecaseProvider = getAdvertiseInfoUsecaseProvider;
    this.updateDownloadItemSeekPosUsecaseProvider = updateDownloadItemSeekPosUsecaseProvider;
    this.getMovieRateUsecaseProvider = getMovieRateUsecaseProvider;
    this.getRecommendedMoviesUsecaseProvider = getRecommendedMoviesUsecaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only wraps the constructor. The returned factory holds the providers and resolves nothing
   * until get() is called.
   */
  public static PlayerViewModel_Factory create(
      Provider<NewGetMovieUsecase> getMovieUsecaseProvider,
      Provider<GetSendWatchStatusUsecase> sendWatchTimeUsecaseProvider,
      Provider<GetAdvertiseInfoUsecase> getAdvertiseInfoUsecaseProvider,
      Provider<GetUpdateDownloadItemSeekPosUsecase> updateDownloadItemSeekPosUsecaseProvider,
      Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider,
      Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new PlayerViewModel_Factory(
        getMovieUsecaseProvider,
        sendWatchTimeUsecaseProvider,
        getAdvertiseInfoUsecaseProvider,
        updateDownloadItemSeekPosUsecaseProvider,
        getMovieRateUsecaseProvider,
        getRecommendedMoviesUsecaseProvider,
        analyticsProvider);
  }

  /**
   * Calls the PlayerViewModel constructor with the same seven objects in the same order, so a
   * caller that already holds them can build a view model without any provider.
   */
  public static PlayerViewModel newInstance(
      NewGetMovieUsecase getMovieUsecase,
      GetSendWatchStatusUsecase sendWatchTimeUsecase,
      GetAdvertiseInfoUsecase getAdvertiseInfoUsecase,
      GetUpdateDownloadItemSeekPosUsecase updateDownloadItemSeekPosUsecase,
      GetMovieRateUsecase getMovieRateUsecase,
      GetRecommendedMoviesUsecase getRecommendedMoviesUsecase,
      Analytics analytics) {
    return new PlayerViewModel(
        getMovieUsecase,
        sendWatchTimeUsecase,
        getAdvertiseInfoUsecase,
        updateDownloadItemSeekPosUsecase,
        getMovieRateUsecase,
        getRecommendedMoviesUsecase,
        analytics);
  }

  /**
   * Providers are resolved left to right in constructor order. If any get() throws, no
   * PlayerViewModel is built and the exception leaves this method. Two calls produce two distinct
   * PlayerViewModel objects, because newInstance always runs the constructor.
   */
  @Override
  public PlayerViewModel get() {
    return newInstance(
        getMovieUsecaseProvider.get(),
        sendWatchTimeUsecaseProvider.get(),
        getAdvertiseInfoUsecaseProvider.get(),
        updateDownloadItemSeekPosUsecaseProvider.get(),
        getMovieRateUsecaseProvider.get(),
        getRecommendedMoviesUsecaseProvider.get(),
        analyticsProvider.get());
  }
}
