/*
 * Supplies NewPlayerPresenter objects through the presenter's five-argument constructor. Each
 * argument is one use case: sending watch status, advertise info, new movie data, download seek
 * position updates and video duration updates. The factory holds one provider per use case. get
 * draws a value from each provider and passes the values to newInstance, which calls the
 * constructor. newInstance can also be called directly when all five values are already in hand.
 */
package com.norbevex.filimo.filimo.player.presentation;

import com.norbevex.filimo.domain.GetAdvertiseInfoUsecase;
import com.norbevex.filimo.domain.GetNewMovieUsecase;
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase;
import com.norbevex.filimo.domain.GetUpdateDownloadItemSeekPosUsecase;
import com.norbevex.filimo.domain.GetUpdateVideoDurationUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPlayerPresenter_Factory implements Factory<NewPlayerPresenter> {
  /**
   * The five provider fields are set once in the constructor and never replaced. Their order
   * matches the order of this class's constructor arguments and of the presenter's constructor.
   */
  private final Provider<GetSendWatchStatusUsecase> sendWatchStatusUsecaseProvider;

  private final Provider<GetAdvertiseInfoUsecase> advertiseInfoUsecaseProvider;

  private final Provider<GetNewMovieUsecase> newMovieUsecaseProvider;

  private final Provider<GetUpdateDownloadItemSeekPosUsecase> updateDownloadItemSeekPosUsecaseProvider;

  private final Provider<GetUpdateVideoDurationUsecase> updateVideoDurationUsecaseProvider;

  public NewPlayerPresenter_Factory(
      Provider<GetSendWatchStatusUsecase> sendWatchStatusUsecaseProvider,
      Provider<GetAdvertiseInfoUsecase> advertiseInfoUsecaseProvider,
      Provider<GetNewMovieUsecase> newMovieUsecaseProvider,
      Provider<GetUpdateDownloadItemSeekPosUsecase> updateDownloadItemSeekPosUsecaseProvider,
      Provider<GetUpdateVideoDurationUsecase> updateVideoDurationUsecaseProvider) {
    this.sendWatchStatusUsecaseProvider = sendWatchStatusUsecaseProvider;
    this.advertiseInfoUsecaseProvider = advertiseInfoUsecaseProvider;
    this.newMovieUsecaseProvider = newMovieUsecaseProvider;
    this.updateDownloadItemSeekPosUsecaseProvider = updateDownloadItemSeekPosUsecaseProvider;
    this.updateVideoDurationUsecaseProvider = updateVideoDurationUsecaseProvider;
  }

  @Override
  public NewPlayerPresenter get() {
    // Providers are read left to right on every call, so each presenter gets whatever each
    // provider yields at that moment. If one provider throws, the providers after it are not read
    // and no presenter is built.
    return newInstance(sendWatchStatusUsecaseProvider.get(), advertiseInfoUsecaseProvider.get(), newMovieUsecaseProvider.get(), updateDownloadItemSeekPosUsecaseProvider.get(), updateVideoDurationUsecaseProvider.get());
  }

  public static NewPlayerPresenter_Factory create(
      Provider<GetSendWatchStatusUsecase> sendWatchStatusUsecaseProvider,
      Provider<GetAdvertiseInfoUsecase> advertiseInfoUsecaseProvider,
      Provider<GetNewMovieUsecase> newMovieUsecaseProvider,
      Provider<GetUpdateDownloadItemSeekPosUsecase> updateDownloadItemSeekPosUsecaseProvider,
      Provider<GetUpdateVideoDurationUsecase> updateVideoDurationUsecaseProvider) {
    return new NewPlayerPresenter_Factory(sendWatchStatusUsecaseProvider, advertiseInfoUsecaseProvider, newMovieUsecaseProvider, updateDownloadItemSeekPosUsecaseProvider, updateVideoDurationUsecaseProvider);
  }

  public static NewPlayerPresenter newInstance(GetSendWatchStatusUsecase sendWatchStatusUsecase,
      GetAdvertiseInfoUsecase advertiseInfoUsecase, GetNewMovieUsecase newMovieUsecase,
      GetUpdateDownloadItemSeekPosUsecase updateDownloadItemSeekPosUsecase,
      GetUpdateVideoDurationUsecase updateVideoDurationUsecase) {
    // The argument order must match the presenter constructor. All five are distinct types, so a
    // mismatch fails to compile rather than silently swapping values.
    return new NewPlayerPresenter(sendWatchStatusUsecase, advertiseInfoUsecase, newMovieUsecase, updateDownloadItemSeekPosUsecase, updateVideoDurationUsecase);
  }
}
