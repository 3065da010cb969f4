/*
 * MVP contract through which a presenter pushes the video details screen's state into the UI: load
 * progress, bound content sections, like and rate results, comment sending, wish and bookmark
 * toggles, offline download choices and Chromecast or Samsung cast controls. Several operations
 * are split into started, succeeded or failed, and finished callbacks, so a view can show progress
 * when a request begins and clear it when the request ends. Many failure callbacks are overloaded
 * to take a string resource id, a ready-made message, or nothing.
 */
package com.norbevex.filimo.details.view

import androidx.annotation.StringRes
import com.norbevex.filimo.commons.SubtitleDownloadArg
import com.norbevex.filimo.db.download.DownloadFileModel
import com.norbevex.filimo.features.detail.UserRate
import com.norbevex.filimo.features.offlineGallery.OfflineMovie
import com.norbevex.filimo.features.player.PlayArgs
import com.norbevex.filimo.features.player.PlayDevice
import com.norbevex.filimo.models.entities.Comment
import com.norbevex.filimo.models.entities.CommentVideoDetail
import com.norbevex.filimo.models.entities.CrewVideoDetail
import com.norbevex.filimo.models.entities.GalleryVideoDetail
import com.norbevex.filimo.models.entities.HeaderVideoDetail
import com.norbevex.filimo.models.entities.InfoVideoDetail
import com.norbevex.filimo.models.entities.RecommendationVideoDetails
import com.norbevex.filimo.models.entities.ReviewsVideoDetail
import com.norbevex.filimo.models.entities.TrailerVideoDetail
import com.garrinix.androidcore.mvp.views.BaseView
import java.util.ArrayList

interface VideoDetailsView : BaseView {

    // login
    fun onLoginIssue(loginFailMessage: String?)
    fun showLoginNeededDialog(mReturnAction: String)

    // like-rate
    fun showLikeToggleSucceededToast(toggleMessage: String)
    fun showLikeToggleSucceededToast()
    fun showLikeToggleFailed(toggleFailMessage: String)
    /**
     * The Int overload carries a message id, while the String overload carries message text and
     * the no-argument form carries neither.
     */
    fun showLikeToggleFailed(toggleFailMessageId: Int)
    fun showLikeToggleFailed()

    //movie load
    fun showMovieLoadStarted()
    fun showMovieLoadFailed(@StringRes msg: Int)
    fun onLoadSucceeded()
    fun onInfoLoadFailed(@StringRes msg: Int)
    fun onInfoLoadFailed(msg: String)
    /**
     * movieTitleEn defaults to an empty string, so callers with a single title can omit it; Kotlin
     * forbids overriding implementations from redeclaring this default.
     */
    fun bindMovieTitle(movieTitle: String, movieTitleEn: String = "")
    fun bindMovieInfo(movieDetails: ArrayList<String>,
                      isC_HD_Quality: Boolean,
                      imdbRate: String?)
    fun bindMovieGallery(gallery: GalleryVideoDetail)
    /**
     * streamUrl defaults to null, so an implementation must also handle a thumbnail bound without
     * any stream.
     */
    fun bindMovieThumb(movieThumbnail: String, streamUrl: String? = null)
    fun bindLoadingRow()
    fun removeLoadingRow()
    fun bindMovieCover(coverUrl: String, hasCover: Boolean, movieThumbnail: String)
    fun bindMovieDescription(headerVideoDetail: InfoVideoDetail)
    fun bindRecomMovies(recomMovies: RecommendationVideoDetails)
    fun bindReviews(reviewsVideoDetail: ReviewsVideoDetail)
    /**
     * clearState is false whenever a caller leaves it out.
     */
    fun bindComments(commentVideoDetail: CommentVideoDetail, clearState: Boolean = false)
    fun showMovieDetailsLoadStarted()
    fun hideMovieDetailsLoadingProgress()
    fun hideMovieLoadingProgress()
    fun clearCurrentData()
    fun showCommentIsLoadingMessage()
    fun showCommentBodyEmptyError()
    fun showSendCommentFailedMessage(@StringRes msgResId: Int)
    fun showSendCommentFailedMessage()
    fun onSendCommentSucceed(sendCommentMessage: String? = null)
    fun onSendCommentStarted(commentBody: String, userName: String, createTime: String)
    fun onSendCommentFinished()
    fun bindMoviePlayInfo(headerVideoDetail: HeaderVideoDetail)
    /**
     * user_like is the current user's own rating, shown next to the aggregate percent and count.
     */
    fun bindMovieRate(ratePercent: Int, user_like: UserRate.LikeStatus, rateCount: Int)
    /**
     * This overload builds the choice from quality labels, download records, movie name, last
     * watch position and target device; the overload below takes ready OfflineMovie entries
     * instead.
     */
    fun showAvailableOfflineVersions(qualityOptions: Array<String>, downloadInfos: MutableList<DownloadFileModel>, movieName: String, lastWatchPos: Long, playFrom: PlayDevice)
    fun showAvailableOfflineVersions(list: MutableList<OfflineMovie>)
    fun bindWatchInfo(isFinished: Boolean, watchPercent: Int)
    fun onWishToggleSucceeded(isWished: Boolean)
    fun onWishToggleFailed()
    fun bindWishState(isWished: Boolean)
    fun onWishToggleFailed(@StringRes msgResId: Int)
    fun startPlay(localArgs: PlayArgs)
    fun onBookmarkFinished()
    fun onBookmarkStarted()
    fun onRateFailed(@StringRes msgResId: Int)
    fun onRateFailed(msg: String)
    /**
     * Carries the same status, count and percent that bindMovieRate takes, plus a message, so the
     * view can refresh the rating from the reply.
     */
    fun onRateSucceeded(rateUserResponse: UserRate.LikeStatus, rateCount: Int, ratePercent: Int, message: String)
    fun onRateFinished()
    fun onRateStarted(likeStatus: UserRate.LikeStatus)
    /**
     * Takes the like status that was submitted again.
     */
    fun onDuplicatedRate(likeStatus: UserRate.LikeStatus)
    fun startSubtitleDownloadService(args: SubtitleDownloadArg)
    fun onRateEmpty()
    fun showSubtitleChooserDialog()
    fun bindMovieTrailer(trailerVideoDetail: TrailerVideoDetail)
    fun bindCrews(crewVideoDetail: CrewVideoDetail)

    //chrome-cast
    fun initChromeCast()
    fun showCastIcon()
    fun hideCastIcon()
    /**
     * The only member that returns a value, letting a presenter query the view before choosing
     * where playback goes.
     */
    fun isConntectedToExternalDevice(): Boolean
    fun checkIfUserWantsToResumeOnExternalDevice(connectedDevice: PlayDevice, lastWatchTime: Long)

    //samsung-cast
    fun showGetCastInfoDialog()
    fun initSamsungCast()
    fun hideGetCastInfoDialog()
    fun showGetCastInfoFailed(@StringRes msgResId: Int)
    fun setCastyProgressListenerPeriod(milliSecond: Int)
    fun showUidNotSetError()
    fun showOptionItems()
    fun hideOptionItems()
    /**
     * playOnPhone defaults to true when a caller omits it.
     */
    fun showAvailableDevicesToPlay(playOnPhone: Boolean = true)
    fun showThumbLoading(position: Int, comment: Comment, commentPosition: Int)

}
