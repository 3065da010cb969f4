/*
 * Lists the other episodes of a series as thumbnails with a title, an HD badge and the watch
 * state. Clicks go through the listener passed to the BaseLceAdapter constructor, and
 * configOnClickListeners adds nothing. Each view holder creates its placeholder drawable and Glide
 * options once, when first needed, and reuses them on later binds. Binding fills the white title,
 * loads the image with a cross-fade and then shows either a watched icon or a progress bar.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.lazyFast
import com.norbevex.filimo.models.entities.NewMovie
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.setTextColor as applyTextColor
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter

/**
 * Adapter to load Thumb List for Other episodes
 * */
class OtherEpisodesAdapter(
        @Suppress("MemberVisibilityCanBePrivate") val requestManager: RequestManager,
        onMovieClickListener: ((View, position: Int) -> Unit)? = null
) : BaseLceAdapter<BaseViewHolder<in NewMovie>, NewMovie>(onItemClickListener = onMovieClickListener) {

    override fun getLayout(viewType: Int) = R.layout.item_other_episode

    /**
     * The declared return type is the concrete holder, which fits the base adapter's
     * BaseViewHolder<in NewMovie> holder type.
     */
    override fun getViewHolder(parent: View, viewType: Int): OtherEpisodeViewHolder
            = OtherEpisodeViewHolder(requestManager, parent)

    /**
     * Left empty; the only listener this adapter takes goes to the base constructor instead.
     */
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        // NOOP
    }

    class OtherEpisodeViewHolder(val requestManager: RequestManager,
                                 itemView: View) : BaseViewHolder<NewMovie>(itemView) {

        /**
         * Deferred because it needs itemView.context for the resource color; built on first access
         * and then kept for the life of this holder.
         */
        private val loadingDrawable by lazyFast {
            ColorDrawable(ContextCompat.getColor(itemView.context, R.color.md_grey_400))
        }

        /**
         * Reads loadingDrawable, so building these options also creates that drawable; the same
         * options object serves every bind of this holder.
         */
        private val requestOptions by lazyFast {
            RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(
                            loadingDrawable
                    )
        }

        override fun bind(currentItem: NewMovie) {
            itemView.findViewById<TextView>(R.id.item_movie_title_tv).text = currentItem.serial_part_fa
            // extension from androidcore, aliased so the TextView member does not shadow it
            itemView.findViewById<TextView>(R.id.item_movie_title_tv).applyTextColor(Color.WHITE)
            // The cross-fade softens the switch from the grey placeholder to the loaded thumbnail.
            requestManager.load(
                    currentItem.movie_img_s
            )
                    .apply(
                            requestOptions
                    )
                    .transition(
                            DrawableTransitionOptions().crossFade()
                    )
                    .into(itemView.findViewById<ImageView>(R.id.item_movie_thumb_iv))

            // INVISIBLE, not GONE, keeps the badge's space, so rows with and without HD keep the
            // same layout.
            itemView.findViewById<ImageView>(R.id.item_movie_hd_iv).visibility = if (currentItem.isHd) View.VISIBLE else View.INVISIBLE
            // The comparison with true treats a missing user_watched_info or a null is_watch as
            // not watched.
            if (currentItem.user_watched_info?.is_watch == true) {
                itemView.findViewById<ImageView>(R.id.other_episodes_is_watched_iv).toVisible()
                itemView.findViewById<ProgressBar>(R.id.other_episodes_watch_pb).toGone()
            } else {
                itemView.findViewById<ImageView>(R.id.other_episodes_is_watched_iv).toGone()
                itemView.findViewById<ProgressBar>(R.id.other_episodes_watch_pb).toVisible()
                // Reset first because holders are recycled; without it, an item with no percent
                // would show the progress left by the item bound before.
                itemView.findViewById<ProgressBar>(R.id.other_episodes_watch_pb).progress = 0
                currentItem.user_watched_info?.percent?.let {
                    // toInt drops any fraction, and ProgressBar clamps the value to its own range.
                    itemView.findViewById<ProgressBar>(R.id.other_episodes_watch_pb).progress = it.toInt()
                }
            }
        }
    }
}
