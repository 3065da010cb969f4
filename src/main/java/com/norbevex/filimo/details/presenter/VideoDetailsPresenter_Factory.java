/*
 * Assembles VideoDetailsPresenter objects from eleven providers. get() resolves ten use cases and
 * passes them in a fixed order to the presenter constructor through newInstance. The eleventh,
 * FirebaseMessaging, is not a constructor argument; it is set afterwards on the presenter's field
 * through VideoDetailsPresenter_MembersInjector. That dependency is wrapped in a lazy holder, so
 * it is resolved only when the presenter first asks for it. The constructor and create take the
 * providers in the same order the fields are declared.
 */
package com.norbevex.filimo.details.presenter;

import com.norbevex.filimo.domain.GetCastWatchActionUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetOfflineMovieUsecase;
import com.norbevex.filimo.domain.GetSendCommentUsecase;
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase;
import com.norbevex.filimo.domain.GetToggleCommentLikeUsecase;
import com.norbevex.filimo.domain.GetToggleWishlistUsecase;
import com.norbevex.filimo.features.detail.GetMovieCommentsUsecase;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase;
import com.norbevex.filimo.features.detail.ZipMovieDetailUsecase;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailsPresenter_Factory implements Factory<VideoDetailsPresenter> {
  /**
   * Each provider field is read only inside get(), so dependencies are resolved once per presenter
   * built, not when the factory itself is built.
   */
  private final Provider<GetMovieRateUsecase> movieRateUsecaseProvider;

  private final Provider<GetToggleWishlistUsecase> toggleWishlistUsecaseProvider;

  private final Provider<GetSendWatchStatusUsecase> sendWatchStatusUsecaseProvider;

  private final Provider<GetCastWatchActionUsecase> castWatchActionUsecaseProvider;

  private final Provider<GetSendCommentUsecase> sendCommentUsecaseProvider;

  private final Provider<GetToggleCommentLikeUsecase> toggleCommentLikeUsecaseProvider;

  private final Provider<GetOfflineMovieUsecase> offlineMovieUsecaseProvider;

  private final Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider;

  private final Provider<GetMovieCommentsUsecase> movieCommentsUsecaseProvider;

  private final Provider<ZipMovieDetailUsecase> zipMovieDetailUsecaseProvider;

  /**
   * Kept apart from the use case providers because it feeds field injection after construction,
   * not the constructor.
   */
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public VideoDetailsPresenter_Factory(
      Provider<GetMovieRateUsecase> movieRateUsecaseProvider,
      Provider<GetToggleWishlistUsecase> toggleWishlistUsecaseProvider,
      Provider<GetSendWatchStatusUsecase> sendWatchStatusUsecaseProvider,
      Provider<GetCastWatchActionUsecase> castWatchActionUsecaseProvider,
      Provider<GetSendCommentUsecase> sendCommentUsecaseProvider,
      Provider<GetToggleCommentLikeUsecase> toggleCommentLikeUsecaseProvider,
      Provider<GetOfflineMovieUsecase> offlineMovieUsecaseProvider,
      Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider,
      Provider<GetMovieCommentsUsecase> movieCommentsUsecaseProvider,
      Provider<ZipMovieDetailUsecase> zipMovieDetailUsecaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    // Providers are stored without null checks, so a null provider only shows up as a
    // NullPointerException when get() calls it.
    this.movieRateUsecaseProvider = movieRateUsecaseProvider;
    this.toggleWishlistUsecaseProvider = toggleWishlistUsecaseProvider;
    this.sendWatchStatusUsecaseProvider = sendWatchStatusUsecaseProvider;
    this.castWatchActionUsecaseProvider = castWatchActionUsecaseProvider;
    this.sendCommentUsecaseProvider = sendCommentUsecaseProvider;
    this.toggleCommentLikeUsecaseProvider = toggleCommentLikeUsecaseProvider;
    this.offlineMovieUsecaseProvider = offlineMovieUsecaseProvider;
    this.newGetMovieUsecaseProvider = newGetMovieUsecaseProvider;
    this.movieCommentsUsecaseProvider = movieCommentsUsecaseProvider;
    this.zipMovieDetailUsecaseProvider = zipMovieDetailUsecaseProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public VideoDetailsPresenter get() {
    // The argument order here must match newInstance and the presenter constructor. All ten
    // parameter types differ, so a misordering fails to compile rather than silently wiring the
    // wrong use case.
    VideoDetailsPresenter instance =
        newInstance(
            movieRateUsecaseProvider.get(),
            toggleWishlistUsecaseProvider.get(),
            sendWatchStatusUsecaseProvider.get(),
            castWatchActionUsecaseProvider.get(),
            sendCommentUsecaseProvider.get(),
            toggleCommentLikeUsecaseProvider.get(),
            offlineMovieUsecaseProvider.get(),
            newGetMovieUsecaseProvider.get(),
            movieCommentsUsecaseProvider.get(),
            zipMovieDetailUsecaseProvider.get());
    // Injection runs after construction, so the presenter's constructor cannot use
    // firebaseMessaging. DoubleCheck.lazy gives each presenter its own holder, which calls the
    // provider on the first get() and returns the cached value after that.
    VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(
        instance, DoubleCheck.lazy(firebaseMessagingProvider));
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static VideoDetailsPresenter_Factory create(
      Provider<GetMovieRateUsecase> movieRateUsecaseProvider,
      Provider<GetToggleWishlistUsecase> toggleWishlistUsecaseProvider,
      Provider<GetSendWatchStatusUsecase> sendWatchStatusUsecaseProvider,
      Provider<GetCastWatchActionUsecase> castWatchActionUsecaseProvider,
      Provider<GetSendCommentUsecase> sendCommentUsecaseProvider,
      Provider<GetToggleCommentLikeUsecase> toggleCommentLikeUsecaseProvider,
      Provider<GetOfflineMovieUsecase> offlineMovieUsecaseProvider,
      Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider,
      Provider<GetMovieCommentsUsecase> movieCommentsUsecaseProvider,
      Provider<ZipMovieDetailUsecase> zipMovieDetailUsecaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new VideoDetailsPresenter_Factory(
        movieRateUsecaseProvider,
        toggleWishlistUsecaseProvider,
        sendWatchStatusUsecaseProvider,
        castWatchActionUsecaseProvider,
        sendCommentUsecaseProvider,
        toggleCommentLikeUsecaseProvider,
        offlineMovieUsecaseProvider,
        newGetMovieUsecaseProvider,
        movieCommentsUsecaseProvider,
        zipMovieDetailUsecaseProvider,
        firebaseMessagingProvider);
  }

  /**
   * Builds a presenter without its FirebaseMessaging field, so a caller using this directly must
   * inject that field itself, as get() does.
   */
  public static VideoDetailsPresenter newInstance(
      GetMovieRateUsecase movieRateUsecase,
      GetToggleWishlistUsecase toggleWishlistUsecase,
      GetSendWatchStatusUsecase sendWatchStatusUsecase,
      GetCastWatchActionUsecase castWatchActionUsecase,
      GetSendCommentUsecase sendCommentUsecase,
      GetToggleCommentLikeUsecase toggleCommentLikeUsecase,
      GetOfflineMovieUsecase offlineMovieUsecase,
      NewGetMovieUsecase newGetMovieUsecase,
      GetMovieCommentsUsecase movieCommentsUsecase,
      ZipMovieDetailUsecase zipMovieDetailUsecase) {
    return new VideoDetailsPresenter(
        movieRateUsecase,
        toggleWishlistUsecase,
        sendWatchStatusUsecase,
        castWatchActionUsecase,
        sendCommentUsecase,
        toggleCommentLikeUsecase,
        offlineMovieUsecase,
        newGetMovieUsecase,
        movieCommentsUsecase,
        zipMovieDetailUsecase);
  }
}
