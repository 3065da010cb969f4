/*
 * Drives a paged comment list for the item given by uid, and also sends new comments and toggles
 * like or dislike on single comments. loadComments picks either the first page or the page after
 * the stored cursor, converts each response with CommentResponseWrapperToOldCommentResponse, and
 * reports progress, results and errors to a weakly held view. Each of the three operations stores
 * its latest subscription in its own field so that detachView can dispose it. attachView must run
 * first for any callback to reach a view, and onSendCommentClicked needs uid set.
 */
package com.norbevex.filimo.mvp.presenters

import com.norbevex.filimo.domain.GetSendCommentUsecase
import com.norbevex.filimo.domain.GetToggleCommentLikeUsecase
import com.norbevex.filimo.features.detail.CommentResponseWrapperToOldCommentResponse
import com.norbevex.filimo.features.detail.GetMovieCommentsUsecase
import com.norbevex.filimo.features.detail.UserRate
import com.norbevex.filimo.models.entities.Comment
import com.norbevex.filimo.models.entities.CommentLikeResponse
import com.norbevex.filimo.models.entities.OldCommentResponse
import com.norbevex.filimo.models.entities.SendCommentResponse
import com.norbevex.filimo.mvp.views.CommentListView
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.models.entities.ApiPagination
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.lang.ref.WeakReference

import javax.inject.Inject

import timber.log.Timber

class CommentListPresenter @Inject constructor(private val movieCommentsUsecase: GetMovieCommentsUsecase,
                                               private val toggleCommentLikeUsecase: GetToggleCommentLikeUsecase,
                                               private val sendCommentUsecase: GetSendCommentUsecase

) : BasePresenter {

    /**
     * Paging cursor taken from the last response that reported another page; null means nothing
     * more to fetch, so loadMore does nothing and hasLoadMore returns false.
     */
    private var nextPage: ApiPagination? = null
    /**
     * Held weakly so the presenter does not keep the view alive; every callback goes through get()
     * and is skipped before attachView or once the view is collected.
     */
    private var viewReference: WeakReference<CommentListView>? = null
    /**
     * Each field keeps only the most recent subscription of its operation, and that is the one
     * detachView disposes.
     */
    private var commentsDisposable: Disposable? = null
    private var sendCommentDisposable: Disposable? = null
    private var likeDisposable: Disposable? = null


    /*Requires Data*/
    var uid: String? = null

    /**
     * Always a first-page load; isRefresh additionally makes the view reset its pages and replace
     * its list.
     */
    override fun onDataLoad(isRefresh: Boolean) {
        loadComments(isRefresh, false)
    }

    fun loadMore() {
        loadComments(isLoadMore = true)
    }

    /**
     * Only isLoadMore without isRefresh continues from nextPage; every other combination fetches
     * page one for uid. For example, loadMore() passes (false, true) and uses the cursor, while
     * onDataLoad(true) passes (true, false) and calls execute(uid).
     */
    private fun loadComments(isRefresh: Boolean = false, isLoadMore: Boolean = false) {
        if (uid == null) {
            viewReference?.get()?.showEmptyCommentList()
            return
        }

        val preloadComments = if (!isRefresh && isLoadMore) {
            // Nothing to load when there is no next page
            val pagingForward = nextPage?.pagingForward ?: return
            viewReference?.get()?.onLoadStarted()
            movieCommentsUsecase.loadMore(pagingForward).compose(CommentResponseWrapperToOldCommentResponse())
        } else {
            viewReference?.get()?.onLoadStarted()
            movieCommentsUsecase.execute(uid!!).compose(CommentResponseWrapperToOldCommentResponse())
        }

        // The reset comes before the bind, so a refreshed list starts from cleared pages; the
        // paging state is updated before the list is bound.
        commentsDisposable = preloadComments.subscribe(Consumer<OldCommentResponse> { response ->
            if (isRefresh) viewReference?.get()?.onAllPagesReset()

            // When the response reports a next page, its ui becomes the new cursor; otherwise the
            // cursor is cleared and the view is told that every page is loaded.
            if (response.hasNextPage()) nextPage = response.ui
            else {
                nextPage = null
                viewReference?.get()?.onAllPagesLoaded()
            }
            // A null or empty comment list on any page, including a later one, shows the empty
            // view.
            if (!response.commentlist.isNullOrEmpty()) {
                viewReference?.get()?.bindCommentList(response.commentlist, isRefresh)
            } else {
                viewReference?.get()?.showEmptyCommentList()
            }
            viewReference?.get()?.onLoadFinished()

        }, Consumer { e: Throwable ->
            e.printStackTrace()

            // Errors leave nextPage unchanged, so a later loadMore asks for the same page again.
            viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(e))
            viewReference?.get()?.onLoadFinished()

        })
    }

    fun hasLoadMore(): Boolean {
        return nextPage?.hasNextPage() ?: false
    }

    override fun onPause() {

    }

    override fun attachView(view: BaseView) {
        // Throws ClassCastException when the view is not a CommentListView.
        viewReference = WeakReference(view as CommentListView)
    }

    override fun onStop() {

    }

    override fun onStart() {

    }

    /**
     * Disposes the pending requests but keeps viewReference.
     */
    override fun detachView() {
        if (commentsDisposable != null) commentsDisposable!!.dispose()
        if (sendCommentDisposable != null) sendCommentDisposable!!.dispose()
        if (likeDisposable != null) likeDisposable!!.dispose()
    }


    fun onSendCommentClicked(commentBody: String) {

        // Whitespace-only text such as "  " trims to empty and is rejected before any request is
        // made.
        if (commentBody.trim().isEmpty()) {
            viewReference?.get()?.showCommentBodyEmptyError()
            return
        }
        viewReference?.get()?.onSendCommentStarted()
        // uid!! throws NullPointerException when uid was never set.
        sendCommentDisposable = sendCommentUsecase.execute(uid!!, commentBody)
                .subscribe(Consumer<SendCommentResponse> { response ->
                    viewReference?.get()?.onSendCommentFinished()

                    // When commentnewpost or its value is null, the view only gets
                    // onSendCommentFinished and no success callback; an empty value gets the
                    // default success callback.
                    response.commentnewpost?.value?.let {

                        if (!it.isEmpty()) {
                            viewReference?.get()?.onSendCommentSucceed(it)
                        } else {
                            viewReference?.get()?.onSendCommentSucceed()
                        }
                    }
                }, Consumer { e: Throwable ->
                    Timber.e(e, "while getSendCommentUsecase.execute")
                    viewReference?.get()?.onSendCommentFinished()
                    viewReference?.get()?.showSendCommentFailedMessage()
                })
    }

    /**
     * Refuses a second toggle while this comment has a request in flight, shows a loading copy in
     * the row, then sends the request to the link that matches likeStatus.
     */
    fun onThumbsToggleClicked(comment: Comment, commentPosition: Int, likeStatus: UserRate.LikeStatus, commentToggleHandler: (Comment) -> Unit) {

        if (comment.isSendingLikeThumb || comment.isSendingDislikeThumb) {
            Timber.tag("COMMMENT").i("comment[%s]", comment)
            viewReference?.get()?.showCommentIsLoadingMessage()
            return
        }

        viewReference?.get()?.let {
            // The sending flag is set only on a copy handed to the view; the original comment
            // passed on to toggleCommentLike keeps its flags unchanged here.
            val loadingComment = when (likeStatus) {

                UserRate.LikeStatus.LIKE -> {
                    comment.copy(isSendingLikeThumb = true)
                }

                else -> {
                    comment.copy(isSendingDislikeThumb = true)
                }
            }
            it.showThumbLoading(loadingComment, commentPosition)
        }
        // Any status other than LIKE uses dislikeLink.
        val link = when (likeStatus) {
            UserRate.LikeStatus.LIKE -> {
                comment.likeLink
            }

            else -> {
                comment.dislikeLink
            }
        }
        toggleCommentLike(comment, link, commentToggleHandler)

    }

    /**
     * On success, copies the server's status and counts into the original comment and clears both
     * sending flags; on every outcome commentToggleHandler receives that comment so the caller can
     * rebind it.
     */
    private fun toggleCommentLike(comment: Comment, link: String, commentToggleHandler: (Comment) -> Unit) {

        likeDisposable = toggleCommentLikeUsecase.execute(link).subscribe(Consumer<CommentLikeResponse> { response ->
            val likedComment = response.likedComment
            if (likedComment != null) {
                comment.likeStatus = likedComment.like_status
                comment.likeCount = likedComment.like_cnt
                comment.dislikeCount = likedComment.dislike_cnt
                comment.isSendingLikeThumb = false
                comment.isSendingDislikeThumb = false
                val message = likedComment.message
                if (message != null && message.isNotEmpty()) {
                    viewReference?.get()?.showLikeToggleSucceededToast(message)
                } else {
                    viewReference?.get()?.showLikeToggleSucceededToast()
                }


            } else {
                comment.isSendingLikeThumb = false
                comment.isSendingDislikeThumb = false
                val failedMessage = response.likedComment?.message
                if (failedMessage != null && failedMessage.isNotEmpty()) {
                    viewReference?.get()?.showLikeToggleFailed(failedMessage)
                } else {
                    viewReference?.get()?.showLikeToggleFailed()
                }
            }
            commentToggleHandler(comment)
        }, Consumer { e: Throwable ->
            comment.isSendingLikeThumb = false
            comment.isSendingDislikeThumb = false
            commentToggleHandler(comment)

            viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(e))

        })
    }


}
