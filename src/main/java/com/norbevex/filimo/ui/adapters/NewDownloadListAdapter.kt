/*
 * Shows download entries as list rows, loading each thumbnail through the Glide RequestManager and
 * laying out a progress bar, percent text, status icon and status text from the entry's progress
 * and numeric status. A full bind runs ViewHolder.bind, which calls setDownloadProgress and then
 * setDownloadStatus. A partial bind reads progress and status values from Bundle payloads keyed by
 * DownloadListDiffCallback, writes them into mItems, and then calls the same two setters. Clicks
 * on the thumbnail, status icon, actions icon and row, and a long press on the row, go to optional
 * callbacks that each receive the row's root view.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.toInvisible
import com.norbevex.filimo.db.download.DownloadFileModel
import com.norbevex.filimo.utils.DownloadListDiffCallback
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter

/**
 * Every callback may be null; a null callback turns its click into a no-op.
 */
class NewDownloadListAdapter(
    val requestManager: RequestManager,
    private val onPlayVideClickListener: (
        (View) -> Unit)? = null,
    private val onToggleStatusClickListener: (
        (View) -> Unit)? = null,
    private val onDeleteFileClickListener: (
        (View) -> Unit)? = null,
    private val onSubtitleClickListener: (
        (View) -> Unit)? = null,
    private val onDownloadItemClickListener: (
        (View) -> Unit)? = null

) :
    BaseLceAdapter<NewDownloadListAdapter.ViewHolder, DownloadFileModel>() {

    override fun getLayout(viewType: Int): Int = R.layout.item_download_file_layout

    override fun getViewHolder(parent: View, viewType: Int): ViewHolder =
        ViewHolder(requestManager, parent)

    /**
     * The listeners are attached to the inflated row and pass its root view rather than a position
     * or a model item.
     */
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        rootView.findViewById<FrameLayout>(R.id.download_item_file_thumb_container).setOnClickListener {
            onPlayVideClickListener?.invoke(rootView)
        }
        rootView.findViewById<ImageView>(R.id.download_item_file_status_iv).setOnClickListener {
            onToggleStatusClickListener?.invoke(rootView)
        }
        rootView.findViewById<ImageView>(
            R.id.download_item_file_actions_iv
        ).setOnClickListener {
            // The actions icon is wired to the subtitle callback, not to a separate actions
            // callback.
            onSubtitleClickListener?.invoke(rootView)
        }
        rootView.setOnClickListener {
            onDownloadItemClickListener?.invoke(rootView)
        }
        // The long press is consumed (returns true) only when a delete callback exists; with none
        // it returns false, so this listener leaves the press unhandled.
        rootView.setOnLongClickListener { onDeleteFileClickListener?.invoke(rootView); onDeleteFileClickListener != null }
    }


    /**
     * A non-empty payload list skips the full bind. Its Bundles are merged in the order they came,
     * so the newest value of each key wins; any other payload leaves the row unchanged.
     */
    override fun onBindViewHolder(
        holder: ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) super.onBindViewHolder(
            holder, position, payloads
        ) else {
            // Partial update: apply only the changed progress and status values
            val bundle = Bundle().apply { payloads.forEach { (it as? Bundle)?.let(::putAll) } }
            bundle?.keySet()?.forEach { key ->
                if (key == DownloadListDiffCallback.PROGRESS_DIFF_KEY) {
                    // The model is updated as well as the view, so a later full rebind of this
                    // position shows the new progress instead of the stale value.
                    mItems[position].downloadProgress = bundle.getInt(key)
                    holder.setDownloadProgress(bundle.getInt(key))
                } else if (
                    key == DownloadListDiffCallback.STATUS_DIFF_KEY
                ) {
                    // The status is written back to the model for the same reason, so a full
                    // rebind matches what the partial update drew.
                    mItems[position].status = bundle.getInt(key)
                    holder.setDownloadStatus(bundle.getInt(key))
                }
            }
        }
    }


    class ViewHolder(
        val requestManager: RequestManager,
        itemView: View
    ) : BaseViewHolder<DownloadFileModel>(itemView) {

        /**
         * A gray placeholder is created per holder and shown in the thumbnail until Glide delivers
         * the image.
         */
        private val loadingDrawable = ColorDrawable(Color.GRAY)
        /**
         * Zero shows "%--" rather than "%0"; any other value gets a leading percent sign, so 42
         * becomes "%42". The bar takes the raw value, so its scale depends on the max set in the
         * layout.
         */
        fun setDownloadProgress(
            newProgress: Int
        ) {
            if (newProgress == 0) {
                itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).text = "%--"
            } else {
                itemView.findViewById<TextView>(
                    R.id.download_item_file_percent_tv
                ).text = "%$newProgress"
            }
            itemView.findViewById<ProgressBar>(
                R.id.download_item_file_status_pb
            ).progress = newProgress

        }

        fun setDownloadStatus(
            newStatus: Int
        ) {
            // Every view is first reset to the in-progress layout: thumbnail hidden; bar, percent
            // and icon visible; bar determinate. Holders are reused, so visibility, icons or
            // indeterminate state left by an earlier status would otherwise carry over. Each
            // branch below changes only what differs from this default.
            itemView.findViewById<FrameLayout>(R.id.download_item_file_thumb_container).toGone()
            itemView.findViewById<ProgressBar>(R.id.download_item_file_status_pb).toVisible()
            itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toVisible()
            itemView.findViewById<ImageView>(R.id.download_item_file_status_iv).toVisible()
            itemView.findViewById<ProgressBar>(R.id.download_item_file_status_pb).isIndeterminate =
                false
            // The when both adjusts views and yields the status text. For example, status 7 keeps
            // the default visibility, sets the pause icon and shows the downloading string. An
            // unlisted status shows its number as plain text.
            itemView.findViewById<TextView>(R.id.download_item_status_tv).text = when (newStatus) {
                // Status 0 brings back the thumbnail container, which is the play click target,
                // and hides every progress view.
                0 -> {
                    itemView.findViewById<FrameLayout>(R.id.download_item_file_thumb_container)
                        .toVisible()
                    itemView.findViewById<ProgressBar>(R.id.download_item_file_status_pb).toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv).toGone()
                    itemView.resources.getString(R.string.ready_to_play)
                }
                // Status 1 hides the bar and percent but keeps the icon visible with the refresh
                // drawable, so the toggle click stays reachable.
                1 -> {
                    itemView.findViewById<ProgressBar>(R.id.download_item_file_status_pb).toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_refresh)
                    itemView.resources.getString(R.string.failed)
                }

                2 -> {
                    itemView.findViewById<ProgressBar>(R.id.download_item_file_status_pb).toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv).toGone()
                    itemView.resources.getString(R.string.failed_low_storage)
                }

                // Statuses 3 and 4 both show the failed_app_not_found text with the same hidden
                // views.
                3 -> {
                    itemView.findViewById<ProgressBar>(R.id.download_item_file_status_pb).toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv).toGone()
                    itemView.resources.getString(R.string.failed_app_not_found)
                }

                4 -> {
                    itemView.findViewById<ProgressBar>(R.id.download_item_file_status_pb).toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv).toGone()
                    itemView.resources.getString(R.string.failed_app_not_found)
                }

                5 -> {
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_play_filled)

                    itemView.resources.getString(R.string.pause)
                }

                // Status 6 makes the bar indeterminate; the reset at the top turns this off again
                // for every other status.
                6 -> {
                    itemView.findViewById<ProgressBar>(R.id.download_item_file_status_pb).isIndeterminate =
                        true
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_pause)
                    itemView.resources.getString(R.string.currently_in_download_list)
                }

                7 -> {
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_pause)

                    itemView.resources.getString(R.string.downloading)
                }
                // Status 8 clears the percent text and shows an indeterminate bar with the
                // checking icon.
                8 -> {
                    itemView.findViewById<ProgressBar>(R.id.download_item_file_status_pb).isIndeterminate =
                        true
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).text = ""
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_checking)

                    itemView.resources.getString(R.string.download_pending)
                }

                // Status 9 mirrors status 1 (refresh icon, bar and percent hidden) but shows the
                // link_expired text.
                9 -> {

                    itemView.findViewById<ProgressBar>(R.id.download_item_file_status_pb).toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_refresh)

                    itemView.resources.getString(R.string.link_expired)
                }
                else -> "$newStatus"
            }

        }

        /**
         * On a full bind, the thumbnail is loaded with DiskCacheStrategy.ALL, center-cropped, and
         * cross-faded in. The placeholder card is used on error.
         */
        override fun bind(currentItem: DownloadFileModel) {

            requestManager.load(currentItem.thumbUrl)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .error(R.drawable.movie_card_place_holder)
                        .placeholder(loadingDrawable))
                .transition(DrawableTransitionOptions().crossFade())
                .into(itemView.findViewById(R.id.download_item_file_thumb_iv))

            itemView.findViewById<TextView>(R.id.download_item_file_title_tv).text =
                currentItem.fileName.toString()
            itemView.findViewById<TextView>(
                R.id.download_item_file_percent_tv
            ).text = itemView.resources.getString(
                R.string.percentage, currentItem.downloadProgress
            )
            itemView.findViewById<ProgressBar>(R.id.download_item_file_status_pb).progress =
                currentItem.downloadProgress
            // setDownloadProgress rewrites the percent text set just above, so its format is the
            // one that shows; for progress 0 the row ends up with "%--".
            setDownloadProgress(currentItem.downloadProgress)
            // The status must be non-null here; a null status throws NullPointerException during
            // binding.
            setDownloadStatus(currentItem.status!!)

        }


    }


}
