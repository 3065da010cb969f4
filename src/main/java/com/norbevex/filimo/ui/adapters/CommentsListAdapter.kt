/*
 * Binds comment rows for a list adapter whose base class drives view creation and binding. Each
 * row has like and dislike thumbs that swap for progress bars while a vote is being sent.
 * configOnClickListeners reports taps to optional callbacks with the row's root view and the
 * chosen status. When a Comment arrives as the first payload, onBindViewHolder takes the lighter
 * update path; otherwise the base class binding runs. Both bind and update share applySendingState
 * and applyLikeStatus, which only toggle visibility and tint.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.asHtml
import com.norbevex.filimo.commons.toInvisible
import com.norbevex.filimo.features.detail.UserRate
import com.norbevex.filimo.models.entities.Comment
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import kotlinx.android.synthetic.main.item_comment_row.view.*

class CommentsListAdapter(private val requestManager: RequestManager,
                          private val onThumbToggleClicked: ((v: View?, likeStatus: UserRate.LikeStatus) -> Unit)?,
                          private val onCommentClickListener: ((v: View?) -> Unit)? = null) : com.garrinix.androidcore.ui.adapters.BaseLceAdapter<CommentsListAdapter.CommentListViewHolder, Comment>() {
    // Each listener hands over the row's root view rather than a position, so a callback must find
    // the comment from that view; with a null callback the tap does nothing.
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        rootView.findViewById<ImageView>(R.id.item_comment_like_iv).setOnClickListener {
            onThumbToggleClicked?.invoke(rootView, UserRate.LikeStatus.LIKE)
        }

        rootView.findViewById<ImageView>(R.id.item_comment_dislike_iv).setOnClickListener {
            onThumbToggleClicked?.invoke(rootView, UserRate.LikeStatus.DISLIKE)
        }

        rootView.findViewById<ConstraintLayout>(R.id.item_comment_head_container).setOnClickListener {
            onCommentClickListener?.invoke(rootView)
        }
    }

    // Each holder reuses the adapter's RequestManager for its image loads.
    override fun getViewHolder(parent: View, viewType: Int): CommentListViewHolder {
        return CommentListViewHolder(parent, requestManager)
    }

    override fun onBindViewHolder(holder: CommentListViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is inspected; no payloads, or any other payload type, fall back
        // to the base class binding.
        if (payloads.isNotEmpty() && payloads[0] is Comment) {
            holder.update(payloads[0] as Comment)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_comment_row
    }

    class CommentListViewHolder(itemView: View, val requestManager: RequestManager) : BaseViewHolder<Comment>(itemView) {
        /**
         * Touches only sending state, both counters and thumb tint, so it suits vote changes while
         * the rest of the row stays as last bound.
         */
        fun update(newComment: Comment) {
            applySendingState(newComment)
            itemView.item_comment_like_counter_tv.text = newComment.likeCount.toString()
            itemView.item_comment_dislike_counter_tv.text = newComment.dislikeCount.toString()
            applyLikeStatus(newComment.likeStatus)
        }

        override fun bind(currentItem: Comment) {
            itemView.apply {
                // Glide shows the default profile drawable while loading and when the load fails.
                requestManager
                        .load(currentItem.profile_img)
                        .apply(RequestOptions().error(R.drawable.profile_default_img).placeholder(R.drawable.profile_default_img))
                        .into(item_comment_profile_iv)
                item_comment_name_tv.text = currentItem.name.asHtml()
                item_comment_body_tv.text = currentItem.body.asHtml()
                item_comment_date_tv.text = currentItem.sdate
                // A rate of 0 hides the label instead of showing it.
                if (currentItem.movie_rate == 0)
                    item_comment_rate_tv.toGone()
                else {
                    item_comment_rate_tv.toVisible()
                    item_comment_rate_tv.text = resources.getString(R.string.comment_rate_format, currentItem.movie_rate)
                }
                applySendingState(currentItem)
                // Top comments swap the like counter for a label, tint the like thumb, remove the
                // dislike controls and disable the like thumb.
                if (currentItem.isTopComment) {
                    // SRC_ATOP tints only the icon's drawn pixels.
                    item_comment_like_iv.setColorFilter(ContextCompat.getColor(context, R.color.thumb_up), PorterDuff.Mode.SRC_ATOP)
                    item_comment_dislike_iv.toGone()
                    item_comment_dislike_counter_tv.toGone()
                    item_comment_dislike_pb.toGone()
                    item_comment_like_iv.isEnabled = false
                    (item_comment_like_iv.layoutParams as ConstraintLayout.LayoutParams).leftMargin = 0
                    item_comment_like_counter_tv.text = context.getString(R.string.top_comment)

                    item_comment_like_counter_tv.setTextColor(ContextCompat.getColor(item_comment_like_counter_tv.context, R.color.thumb_up))

                } else {
                    // Holders are recycled, so a row last bound as a top comment needs its dislike
                    // controls, like thumb, margin and counter colour restored here.
                    item_comment_dislike_iv.toVisible()
                    item_comment_dislike_counter_tv.toVisible()
                    // Applied again because the toVisible calls just above would otherwise undo
                    // the hidden thumb and counter of a vote being sent.
                    applySendingState(currentItem)
                    item_comment_dislike_counter_tv.text = currentItem.dislikeCount.toString()
                    item_comment_like_iv.isEnabled = true
                    (item_comment_like_iv.layoutParams as ConstraintLayout.LayoutParams).leftMargin =
                            item_comment_like_iv.resources.getDimension(R.dimen.item_comment_thumb_padding).toInt()
                    item_comment_like_counter_tv.text = currentItem.likeCount.toString()
                    item_comment_like_counter_tv.setTextColor(ContextCompat.getColor(item_comment_like_counter_tv.context, R.color.like_toggle_color))
                    applyLikeStatus(currentItem.likeStatus)
                }

            }
        }

        private fun applySendingState(comment: Comment) {
            itemView.apply {
                // While a vote is sent, its thumb and counter are hidden behind a progress bar
                // while the other thumb stays shown; if both flags are set, the like in flight
                // wins.
                if (comment.isSendingLikeThumb) {
                    item_comment_dislike_iv.toVisible()
                    item_comment_dislike_pb.toInvisible()
                    item_comment_like_pb.toVisible()
                    item_comment_like_iv.toInvisible()
                    item_comment_like_counter_tv.toInvisible()
                    item_comment_dislike_counter_tv.toVisible()
                } else if (comment.isSendingDislikeThumb) {
                    item_comment_dislike_iv.toInvisible()
                    item_comment_dislike_pb.toVisible()
                    item_comment_like_pb.toInvisible()
                    item_comment_like_iv.toVisible()
                    item_comment_like_counter_tv.toVisible()
                    item_comment_dislike_counter_tv.toInvisible()

                } else {
                    item_comment_dislike_iv.toVisible()
                    item_comment_dislike_pb.toInvisible()
                    item_comment_like_pb.toInvisible()
                    item_comment_like_iv.toVisible()
                    item_comment_like_counter_tv.toVisible()
                    item_comment_dislike_counter_tv.toVisible()

                }
            }
        }

        private fun applyLikeStatus(likeStatus: UserRate.LikeStatus?) {

            // Null, or any status other than LIKE and DISLIKE, leaves both thumbs in the neutral
            // toggle colour; a chosen status highlights its own thumb and greys the other.
            when (likeStatus) {

                UserRate.LikeStatus.LIKE -> {
                    itemView.item_comment_like_iv.setColorFilter(ContextCompat.getColor(itemView.context, R.color.thumb_up), PorterDuff.Mode.SRC_ATOP)
                    itemView.item_comment_dislike_iv.setColorFilter(ContextCompat.getColor(itemView.context, R.color.md_grey_400), PorterDuff.Mode.SRC_ATOP)

                }
                UserRate.LikeStatus.DISLIKE -> {
                    itemView.item_comment_like_iv.setColorFilter(ContextCompat.getColor(itemView.context, R.color.md_grey_400), PorterDuff.Mode.SRC_ATOP)
                    itemView.item_comment_dislike_iv.setColorFilter(ContextCompat.getColor(itemView.context, R.color.thumb_down), PorterDuff.Mode.SRC_ATOP)
                }

                else -> {
                    itemView.item_comment_like_iv.setColorFilter(ContextCompat.getColor(itemView.context, R.color.like_toggle_color), PorterDuff.Mode.SRC_ATOP)
                    itemView.item_comment_dislike_iv.setColorFilter(ContextCompat.getColor(itemView.context, R.color.like_toggle_color), PorterDuff.Mode.SRC_ATOP)


                }
            }
        }


    }

}
