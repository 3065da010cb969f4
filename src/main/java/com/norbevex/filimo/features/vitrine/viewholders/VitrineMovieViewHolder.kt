/*
 * Binds one movie card in the vitrine grid, loading its poster through the shared Glide
 * RequestManager. Sizing, the optional title colour and card elevation are applied once when the
 * holder is created. Titles, the click handler, the poster request and the HD badge are refreshed
 * on each bind, so values from a previously bound movie are replaced when the holder is recycled.
 */
package com.norbevex.filimo.features.vitrine.viewholders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.norbevex.filimo.R
import com.norbevex.filimo.commons.lazyFast
import com.norbevex.filimo.features.vitrine.rows.SingleMovieListRow
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.isL
import com.garrinix.androidcore.widgets.RationalImageView

class VitrineMovieViewHolder(
    itemView: View,
    val requestManager: RequestManager,
    titleColor: Int? = null,
    val onMovieClickListener: ((FilimoDataItem.VitrineMovie) -> Unit)?
) : BaseViewHolder<SingleMovieListRow>(itemView) {
    /**
     * Light grey placeholder, created on first use and reused by every request from this holder.
     */
    private val loadingDrawable by lazyFast {
        ColorDrawable(Color.LTGRAY)
    }
    /**
     * Shared by both the full-size and the thumbnail request, so both use the same placeholder,
     * center-crop and caching.
     */
    private val requestOptions by lazyFast {
        RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(loadingDrawable)
    }

    init {
        titleColor?.let { itemView.findViewById<TextView>(R.id.item_movie_title_tv).setTextColor(it) }
        // The poster's parent must use FrameLayout.LayoutParams or the cast throws.
        itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_iv)?.apply {
            (layoutParams as FrameLayout.LayoutParams).apply {
                // Width is the screen width split evenly across the grid columns, using integer
                // division; for example, 1080 px over 3 columns gives 360 px.
                width = itemView.resources.displayMetrics.widthPixels / itemView.resources.getInteger(
                    R.integer.vertical_recycler_column_count
                )
                // This gives a 3:4 portrait frame, so a 360 px width gives a 480 px height.
                height = width * 4 / 3
                layoutParams = this
            }
        }
        // Card elevation is applied only when the isL block runs.
        isL {
            ViewCompat.setElevation(
                itemView.findViewById<MaterialCardView>(R.id.item_movie_thumb_container),
                itemView.resources.getDimension(R.dimen.movie_item_card_elevation)
            )
        }
    }

    override fun bind(singleMovieListRow: SingleMovieListRow) {
        val movie = singleMovieListRow.singleMovieWrapper.movie
        itemView.findViewById<TextView>(R.id.item_movie_title_tv).text = movie.movie_title
        // A missing English title becomes empty text, so a recycled holder does not keep the
        // previous movie's title.
        itemView.findViewById<TextView>(R.id.item_movie_title_en_tv).text = movie.movie_title_en ?: ""

        // The listener is set again on every bind so that it captures the current movie; if no
        // callback was supplied, a tap does nothing.
        itemView.setOnClickListener {
            onMovieClickListener?.invoke(movie)
        }
        // Clearing the target first cancels any request still pending from an earlier bind, so a
        // late image from a previous movie cannot land on this card.
        requestManager.clear(itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_iv))
        // The small picture loads as a thumbnail while the big one is fetched, then the big
        // picture cross-fades in.
        requestManager
            .load(movie.pic?.big)
            .thumbnail(
                requestManager
                    .load(movie.pic?.small)
                    .apply(requestOptions)
            )
            .apply(requestOptions)
            .transition(DrawableTransitionOptions().crossFade())
            .into(itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_iv))
        // A null isHd counts as not HD, so the badge is hidden.
        itemView.findViewById<ImageView>(R.id.item_movie_hd_iv).visibility =
                if (movie.isHd == true) View.VISIBLE else View.GONE
    }

}
