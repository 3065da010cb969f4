/*
 * Callback contract for a comment screen covering listing comments, sending a new one and toggling
 * likes. Most outcomes come in two overloads, one with no arguments and one carrying a server
 * message or string resource id, so callers can pick whichever detail they have.
 */
package com.norbevex.filimo.mvp.views

import com.norbevex.filimo.models.entities.Comment
import com.garrinix.androidcore.mvp.views.BaseView

interface CommentListView : BaseView {
	fun onSendCommentSucceed()
	fun showSendCommentFailedMessage()
	fun showLikeToggleSucceededToast()
	fun showEmptyCommentList()
	fun showLikeToggleFailed()
	fun onSendCommentStarted()
	fun showCommentBodyEmptyError()
	/**
	 * The fully qualified name refers to the same Comment type that is imported above.
	 */
	fun bindCommentList(otherComments: List<com.norbevex.filimo.models.entities.Comment>, isRefresh: Boolean)
	fun onSendCommentSucceed(sendCommentMessage: String)
	fun showLikeToggleFailed(toggleFailMessage: String)
	fun showSendCommentFailedMessage(msgResId: Int)
	fun showLikeToggleSucceededToast(toggleMessage: String)
	
	fun onSendCommentFinished()
	/**
	 * Passes the comment together with its list position so that only that row shows a loading
	 * state.
	 */
	fun showThumbLoading(comment: Comment, commentPosition: Int)
	fun showCommentIsLoadingMessage()
}
