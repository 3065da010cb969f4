/*
 * Dagger Factory that constructs CommentListPresenter from three usecases: movie comments,
 * comment-like toggling and comment sending. get resolves each provider and passes the results to
 * newInstance, which calls the constructor, and create builds the factory from the providers.
 * Nothing is field-injected afterwards, so the constructor receives everything this factory
 * supplies.
 */
package com.norbevex.filimo.mvp.presenters;

import com.norbevex.filimo.domain.GetSendCommentUsecase;
import com.norbevex.filimo.domain.GetToggleCommentLikeUsecase;
import com.norbevex.filimo.features.detail.GetMovieCommentsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListPresenter_Factory implements Factory<CommentListPresenter> {
  private final Provider<GetMovieCommentsUsecase> movieCommentsUsecaseProvider;

  private final Provider<GetToggleCommentLikeUsecase> toggleCommentLikeUsecaseProvider;

  private final Provider<GetSendCommentUsecase> sendCommentUsecaseProvider;

  /**
   * Stores the providers without calling them; no usecase is obtained until get runs.
   */
  public CommentListPresenter_Factory(
      Provider<GetMovieCommentsUsecase> movieCommentsUsecaseProvider,
      Provider<GetToggleCommentLikeUsecase> toggleCommentLikeUsecaseProvider,
      Provider<GetSendCommentUsecase> sendCommentUsecaseProvider) {
    this.movieCommentsUsecaseProvider = movieCommentsUsecaseProvider;
    this.toggleCommentLikeUsecaseProvider = toggleCommentLikeUsecaseProvider;
    this.sendCommentUsecaseProvider = sendCommentUsecaseProvider;
  }

  @Override
  public CommentListPresenter get() {
    // Resolves the providers in argument order on every call, so each get produces a new presenter
    // and queries all three providers again.
    return newInstance(
        movieCommentsUsecaseProvider.get(),
        toggleCommentLikeUsecaseProvider.get(),
        sendCommentUsecaseProvider.get());
  }

  public static CommentListPresenter_Factory create(
      Provider<GetMovieCommentsUsecase> movieCommentsUsecaseProvider,
      Provider<GetToggleCommentLikeUsecase> toggleCommentLikeUsecaseProvider,
      Provider<GetSendCommentUsecase> sendCommentUsecaseProvider) {
    return new CommentListPresenter_Factory(
        movieCommentsUsecaseProvider,
        toggleCommentLikeUsecaseProvider,
        sendCommentUsecaseProvider);
  }

  /**
   * Lets a caller that already holds the three usecases build a presenter directly, skipping the
   * providers.
   */
  public static CommentListPresenter newInstance(
      GetMovieCommentsUsecase movieCommentsUsecase,
      GetToggleCommentLikeUsecase toggleCommentLikeUsecase,
      GetSendCommentUsecase sendCommentUsecase) {
    return new CommentListPresenter(
        movieCommentsUsecase, toggleCommentLikeUsecase, sendCommentUsecase);
  }
}
