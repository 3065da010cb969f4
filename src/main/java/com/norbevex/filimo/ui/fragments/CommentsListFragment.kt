/*
 * Shows the comments for one movie, adds a box for sending a new comment and lets the user like or
 * dislike existing ones. newInstance stores the movie uid and an optional selected comment in the
 * arguments; setPresenterArgs hands the uid to the injected CommentListPresenter, which loads
 * pages and calls back through the CommentListView methods here. Sending, liking and signing in
 * all go through the presenter, and the fragment only switches views, dialogs and snackbars.
 * Sign-in for either action starts a login activity, and onActivityResult refreshes the list once
 * the user returns signed in.
 */
package com.norbevex.filimo.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.norbevex.filimo.R
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.commons.getColorFromAttr
import com.norbevex.filimo.core.di.Injectable
import com.norbevex.filimo.core.utils.DividerUtils
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.features.auth.UserManager
import com.norbevex.filimo.features.detail.UserRate
import com.norbevex.filimo.models.entities.Comment
import com.norbevex.filimo.mvp.presenters.CommentListPresenter
import com.norbevex.filimo.mvp.views.CommentListView
import com.norbevex.filimo.ui.activities.VideoDetailsActivity
import com.norbevex.filimo.ui.adapters.CommentsListAdapter
import com.norbevex.filimo.utils.BackPressHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.garrinix.androidcore.commons.findRowPosition
import com.garrinix.androidcore.commons.hideSoftKeyboard
import com.garrinix.androidcore.commons.isL
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import com.garrinix.androidcore.ui.fragments.BaseLceFragment
import com.garrinix.util.DeviceInfo

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_comments_list.*

import timber.log.Timber

class CommentsListFragment : BaseLceFragment<CommentsListAdapter.CommentListViewHolder, Comment>(), CommentListView
        , BackPressHandler, Injectable {

    // Filled through @Inject rather than in inject(); as a lateinit it throws
    // UninitializedPropertyAccessException if read before injection has run.
    @Inject
    lateinit var presenter: CommentListPresenter

    override fun getPresenter(): BasePresenter = presenter

    private fun setupViews() {
        toolbar_view_title_tv.text = getString(R.string.comments)

        // The glide request runs only for a non-empty image path; otherwise the view keeps
        // whatever the layout gives it.
        if (UserManager.profileImage.isNotEmpty()) {
            Glide.with(this)
                    .load(UserManager.profileImage)
                    .apply(RequestOptions()
                            .error(R.drawable.profile_default_img)
                            .placeholder(R.drawable.profile_default_img))
                    .into(layout_send_comment_container_profile_iv)
        }


        layout_send_comment_submit_iv.setOnClickListener {
            // A signed-out user gets the sign-in dialog and nothing reaches the presenter.
            if (!User.IsSignedIn()) {
                showSignInDialog()
                return@setOnClickListener
            }

            // The raw text, untrimmed, goes to the presenter.
            val commentContent = layout_send_comment_et.text
            presenter.onSendCommentClicked(commentContent.toString())
        }

        fragment_comment_list_toolbar?.let {
            it.setContentInsetsAbsolute(0, 0)

            // The cast assumes the toolbar sits in a RelativeLayout; any other parent makes it
            // throw ClassCastException.
            val layoutParams = it.layoutParams as RelativeLayout.LayoutParams
            // Pushes the toolbar below the status bar by that bar's height.
            layoutParams.topMargin = DeviceInfo.mStatusBarHeight
            it.layoutParams = layoutParams
        }

        layout_send_comment_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = layout_send_comment_et.text.toString()
                // The send icon is tinted accent only when the text has content after trimming, so
                // "  " stays grey. Sending is not blocked either way.
                if (text.trim().isNotEmpty())
                    layout_send_comment_submit_iv.setColorFilter(ContextCompat.getColor(activity!!, R.color.accent), PorterDuff.Mode.SRC_ATOP)
                else
                    layout_send_comment_submit_iv.setColorFilter(ContextCompat.getColor(activity!!, R.color.md_grey_500), PorterDuff.Mode.SRC_ATOP)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                       count: Int) {
            }
        })

        fragment_base_rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any change of scroll state, including the start of a drag, hides the keyboard.
                layout_send_comment_et?.hideSoftKeyboard(activity!!)
            }
        })


        toolbar_view_nav_iv?.apply {
            setOnClickListener {
                activity.let {
                    // The tap does nothing unless the host is a VideoDetailsActivity.
                    if (it is VideoDetailsActivity)
                        it.onBackPressed()
                }

            }
        }
    }

    private fun showSignInDialog() {
        MaterialDialog.Builder(activity!!)
                .title(R.string.account)
                .content(R.string.you_should_sigin_to_complete_action)
                .buttonsGravity(GravityEnum.END)
                .positiveText(R.string.sign_in_or_signup)
                .onPositive { _, _ ->
                    val intent = FilimoIntent.createLoginIntentWithReturn("action_send_comment")
                    startActivityForResult(intent, FilimoIntent.LOGIN_REQUEST)
                }

                .show()
    }

    override fun bindCommentList(otherComments: List<Comment>, isRefresh: Boolean) {
        super.bind(otherComments, isRefresh)

        // Once the list is laid out, scroll to the comment passed in the arguments
        arguments?.getParcelable<Comment?>("ARG_SELECTED_COMMENT")?.let { selected ->
            // Scrolled to once: later pages leave the list where the user put it.
            arguments?.remove("ARG_SELECTED_COMMENT")
            // The scroll waits for the next layout pass, since the new items have no positions
            // until the adapter has laid them out.
            mRecyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mAdapter?.let { adapter ->
                        adapter.mItems.indexOfFirst {
                            // The comment is found by name and body, not by identity, so the first
                            // comment with equal text is chosen.
                            it.name == selected.name
                                    && it.body == selected.body
                        }.let {
                            (mRecyclerView?.layoutManager as LinearLayoutManager)
                                    .scrollToPositionWithOffset(it, 0)
                        }
                    }
                    // Removes itself after one pass, so later layouts never scroll the list again.
                    mRecyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun getDebugTag(): String {
        return CommentsListFragment::class.java.name
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled login or another request code is ignored.
        if (requestCode == FilimoIntent.LOGIN_REQUEST && resultCode == Activity.RESULT_OK) {
            val returnAction = data?.getStringExtra("extra_return_action")
            Timber.d("returnAction:[%s]", returnAction)
            when(returnAction){
                "action_send_comment" -> presenter.onRefreshData()
            }
        }
    }

    // Empty on purpose, because the presenter arrives through field injection.
    override fun inject() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read from resources in onAttach so the title is set before any view exists.
        mFragmentTitle = getString(R.string.comments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_comments_list, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        if (isL()) {
            // Undoes the colour set in onViewCreated, making the status bar transparent once this
            // fragment is gone.
            this.activity?.window?.statusBarColor = ContextCompat.getColor(activity!!, R.color.transparent)
        }
    }

    override fun onLoadMore(): () -> Unit {
        // Returns a lambda rather than loading now, so presenter.loadMore runs only when the
        // caller invokes it; hasEndless enables that path.
        return {
            presenter.loadMore()
        }
    }

    override fun onSendCommentFinished() {
        // Reverses onSendCommentStarted: the progress indicator goes away and the icon and input
        // work again.
        layout_send_comment_loading_progress.toGone()
        layout_send_comment_submit_iv.toVisible()
        layout_send_comment_et.isEnabled = true
    }

    override fun onSendCommentStarted() {
        layout_send_comment_loading_progress.toVisible()
        layout_send_comment_submit_iv.toGone()
        // The input is disabled while a send is running, so the text can't change before the
        // result arrives.
        layout_send_comment_et.isEnabled = false
    }

    override fun onSendCommentSucceed(sendCommentMessage: String) {
        // The dialog can be closed only by its button, and pressing it reloads the list so the new
        // comment can show up.
        MaterialDialog.Builder(activity!!)
                .content(sendCommentMessage)
                .positiveText(getString(R.string.ok))
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    presenter.onRefreshData()
                }.cancelable(false)
                .build()
                .show()
        // Cleared right after the dialog is shown, not when it is dismissed.
        layout_send_comment_et.setText("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity?.getColorFromAttr(R.attr.colorPrimaryDark)?.let { color ->
                activity?.window?.statusBarColor = color
            }
        }
    }

    override fun setPresenterArgs() {
        // Null when the fragment was not built by newInstance or the uid passed was null.
        presenter.uid = arguments?.getString("ARG_MOVIE_UID")
    }

    override fun showCommentBodyEmptyError() {
        mRecyclerView?.let {
            val message = getString(R.string.empty_comment)
            val snackbar = Snackbar.make(it, message, Snackbar.LENGTH_LONG)
            snackbar.show()
        }
    }

    // Shown when the presenter reports that a like request is still running.
    override fun showCommentIsLoadingMessage() {
        mRecyclerView?.let {
            val message = getString(R.string.comment_thumb_is_loading)
            val snackbar = Snackbar.make(it, message, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }

    override fun showLikeToggleFailed(toggleFailMessage: String) {
        mRecyclerView?.let {
            val snackbar = Snackbar.make(it, toggleFailMessage, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }

    override fun showLikeToggleSucceededToast(toggleMessage: String) {
        mRecyclerView?.let {
            val snackbar = Snackbar.make(it, toggleMessage, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }

    // Left empty, so this callback changes nothing on screen.
    override fun showEmptyCommentList() {

    }

    override fun showListEmptyView(@DrawableRes emptyStateDrawableRes: Int) {
        // Always passes ic_empty_pay, whatever drawable the caller asked for.
        super<BaseLceFragment>.showListEmptyView(R.drawable.ic_empty_pay)
    }

    override fun showSendCommentFailedMessage() {
        mRecyclerView?.let {
            val message = getString(R.string.send_comment_failed)
            val snackbar = Snackbar.make(it, message, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }

    override fun showThumbLoading(comment: Comment, commentPosition: Int) {
        mAdapter?.run {
            // The same comment is passed as both item arguments so the adapter rebinds that row in
            // its loading state.
            update(comment, commentPosition, comment)
        }
    }

    override fun onBackPressed(): Boolean {
        // Always reports false, so back presses get no handling from this fragment.
        return false
    }

    override fun getMvpView(): BaseView {
        return this
    }

    override fun getRecyclerAdapter(columnWidth: Int, columnCount: Int): CommentsListAdapter {
        // columnWidth and columnCount are not used; the list is a single column with a fixed
        // adapter.
        return CommentsListAdapter(
                Glide.with(this),
                { view, likeStatus->
                    if (!User.IsSignedIn()) {
                        // Liking, like sending, needs sign-in; the dialog is shown and the vote is
                        // dropped.
                        showSignInDialog()
                        return@CommentsListAdapter
                    } else {
                        handleLikeToggle(view!!, likeStatus)
                    }
                })
    }

    override fun getRecyclerItemDecoration(columnCount: Int): DividerItemDecoration {

        // Without an attached activity the decoration keeps its default drawable.
        return DividerItemDecoration(activity, DividerItemDecoration.VERTICAL).apply {
            activity?.let { it ->
                setDrawable(DividerUtils.createHorizontalDivider(it))
            }
        }
    }

    override fun hasEndless(): Boolean {
        return true
    }

    override fun showLikeToggleFailed() {
        mRecyclerView?.let {
            val message = getString(R.string.comment_liked_failed)
            val snackbar = Snackbar.make(it, message, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }

    override fun showLikeToggleSucceededToast() {
        mRecyclerView?.let {
            val message = getString(R.string.comment_liked_succeed)
            val snackbar = Snackbar.make(it, message, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }


    override fun showSendCommentFailedMessage(msgResId: Int) {
        mRecyclerView?.let {
            val message = getString(msgResId)
            val snackbar = Snackbar.make(it, message, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }

    override fun onSendCommentSucceed() {
        // Unlike the overload that takes a message, pressing OK here only closes the dialog and
        // the list is not reloaded.
        MaterialDialog.Builder(activity!!)
                .content(getString(R.string.send_comment_succeed))
                .positiveText(getString(R.string.ok))
                .onPositive(DismissDialogCallback.instance)
                .cancelable(false)
                .build()
                .show()
        layout_send_comment_et.setText("")
    }


    // Stateless, so a single shared instance is reused for every dialog.
    private class DismissDialogCallback : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            dialog.dismiss()
        }

        companion object {
            val instance = DismissDialogCallback()
        }
    }

    private fun handleLikeToggle(view: View, status: UserRate.LikeStatus) {
        // Does nothing if the view can't be placed in a row. Otherwise the row index picks both
        // the comment and the position sent to the presenter.
        mRecyclerView?.findRowPosition(view)?.let { rawIndex ->
            val index = rawIndex.toInt()
            // Assumes the adapter exists and that the row index is still valid in mItems.
            val selectedComment = mAdapter!!.mItems[index] as Comment
            presenter.onThumbsToggleClicked(selectedComment, index, status,
                    CommentUpdateCallback(index, status))
        }
    }

    // Holds the row position from the tap so the presenter's later result goes back to that same
    // row.
    private inner class CommentUpdateCallback(private val position: Int, status: UserRate.LikeStatus) : (Comment) -> Unit {
        override fun invoke(newComment: Comment) {
            mAdapter?.run {
                update(newComment, position, newComment)
            }
            // Only comments that are not top comments are sent to the details screen.
            if (!newComment.isTopComment) {
                updateVideoDetailComment(newComment)
            }
        }
    }

    internal fun updateVideoDetailComment(comment: Comment) {
        // If no VideoDetailsFragment is registered under this tag, the update is skipped.
        val fragment = fragmentManager?.findFragmentByTag("fragment_video_detail_tag") as? VideoDetailsFragment
        fragment?.updateCommentOnToggle(comment)
    }


    companion object {

        fun newInstance(uid: String?, comment: Comment? = null): CommentsListFragment {

            val bundle = Bundle().apply {
                // These keys must match the ones read in setPresenterArgs and bindCommentList.
                putString("ARG_MOVIE_UID", uid)
                // The selected comment is stored only when given, so bindCommentList scrolls only
                // in that case.
                comment?.let { putParcelable("ARG_SELECTED_COMMENT", comment) }
            }


            val fragment = CommentsListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
