/*
 * Shows movies as thumbnail cards: the image comes through the Glide RequestManager given to the
 * constructor, and the text views show the average rate, the title and two categories. Each view
 * holder gets that same RequestManager and starts one image request per bind. A tap finds the
 * card's adapter position from its parent RecyclerView at the moment of the tap, so the listener
 * gets the current position even if items shifted after binding.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.filimo.R
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter

class NewVideoThumbRowAdapter(@Suppress("MemberVisibilityCanBePrivate") val requestManager: RequestManager,
                              onVideoThumbClickListener: ((View, position: Int) -> Unit)?)
    : BaseLceAdapter<NewVideoThumbRowAdapter.VideoThumbViewHolder, FilimoDataItem.Movie>() {

    private val thumbClickListener: ((View, position: Int) -> Unit)? = onVideoThumbClickListener

    override fun configOnClickListeners(rootView: View, viewType: Int) {
        // The cast needs the root view's direct parent to be the RecyclerView, or it throws
        // ClassCastException; getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a
        // view that is not currently tied to an adapter position.
        rootView.setOnClickListener { thumbClickListener?.invoke(rootView, (rootView.parent as RecyclerView).getChildAdapterPosition(rootView)) }
    }

    override fun getViewHolder(parent: View, viewType: Int) = VideoThumbViewHolder(requestManager, parent)

    override fun getLayout(viewType: Int) = R.layout.item_video_thumb_layout


    class VideoThumbViewHolder(val requestManager: RequestManager,
                               itemView: View)
        : BaseViewHolder<FilimoDataItem.Movie>(itemView) {

        /**
         * One gray drawable per holder, reused on every bind while the image loads.
         */
        private val placeholder = ColorDrawable(Color.GRAY)

        override fun bind(movieItem: FilimoDataItem.Movie) {
            // The safe call gives null when the movie has no thumbplay, and that null is passed to
            // Glide as the model.
            val thumbplay_img_s = movieItem.thumbplay?.thumbplay_img_s
            // DiskCacheStrategy.ALL keeps both the downloaded data and the center-cropped result
            // on disk, so a rebinding can be served from cache.
            requestManager.load(thumbplay_img_s)
                    .apply(RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .placeholder(placeholder))
                    .into(itemView.findViewById<ImageView>(R.id.item_video_thumb_iv))

            itemView.findViewById<TextView>(R.id.item_video_thumb_rate_tv).text = movieItem.rate_avrage.toString()
            itemView.findViewById<TextView>(R.id.item_video_thumb_title_tv).text = movieItem.movie_title
            // Joins both categories with a dash, e.g. "Drama" and "Comedy" become "Drama -
            // Comedy".
            itemView.findViewById<TextView>(R.id.item_video_thumb_desc_tv).text = "${movieItem.category_1} - ${movieItem.category_2}"
        }

    }
}
