/*
 * Shows movie items in a list using the item_movie_layout row. Each bind sets the Persian and
 * English titles, loads the poster through the supplied Glide RequestManager, and shows or hides
 * the HD badge. A tap on a row is passed to the optional listener with the row view and its
 * position.
 */
package com.norbevex.filimo.features.vitrine

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.norbevex.filimo.R
import com.norbevex.filimo.commons.lazyFast
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import com.garrinix.androidcore.widgets.RationalImageView

class VitrineMovieAdapter(
    val requestManager: RequestManager,
    columnWidth: Int = 0,
    private val titleColor: Int? = null,
    private val onMovieClickListener: ((View, Int) -> Unit)? = null
) : BaseLceAdapter<BaseViewHolder<FilimoDataItem.VitrineMovie>, FilimoDataItem.VitrineMovie>() {
    /**
     * The whole row is clickable. If no listener was given, a tap does nothing.
     */
    override fun configOnClickListeners(rootView: View, position: Int) {
        rootView.setOnClickListener {
            onMovieClickListener?.invoke(rootView, position)
        }
    }

    override fun getViewHolder(parent: View, viewType: Int): MovieViewHolder =
        MovieViewHolder(parent, requestManager, titleColor)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<FilimoDataItem.VitrineMovie> =
        super.onCreateViewHolder(parent, viewType)

    override fun getLayout(viewType: Int): Int = R.layout.item_movie_layout

    class MovieViewHolder(
        itemView: View,
        val requestManager: RequestManager,
        titleColor: Int? = null
    ) : BaseViewHolder<FilimoDataItem.VitrineMovie>(itemView) {

        private val loadingDrawable: ColorDrawable by lazyFast {
            ColorDrawable(Color.LTGRAY)
        }

        /**
         * Both the big image request and its thumbnail use these options: cache everything on
         * disk, crop to fill the view, and show light gray while loading. The options are built
         * once per holder, on first use.
         */
        private val requestOptions: RequestOptions by lazyFast {
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(loadingDrawable)
        }

        /**
         * The title color is set once, when the holder is created, so it stays through recycling.
         * If titleColor is null, the layout's own color is kept.
         */
        init {
            titleColor?.let { itemView.findViewById<TextView>(R.id.item_movie_title_tv).setTextColor(it) }
        }

        override fun bind(currentItem: FilimoDataItem.VitrineMovie) {
            itemView.findViewById<TextView>(R.id.item_movie_title_tv).text = currentItem.movie_title

            // A missing English title becomes empty text, so a recycled row does not keep the last
            // item's title.
            itemView.findViewById<TextView>(R.id.item_movie_title_en_tv).text = currentItem.movie_title_en?:""

            // The small picture shows first and is then replaced by the big one with a crossfade.
            requestManager
                .load(currentItem.pic?.big)
                    .thumbnail(requestManager
                            .load(currentItem.pic?.small)
                            .apply(requestOptions)
                    )
                    .apply(requestOptions)
                    .transition(DrawableTransitionOptions().crossFade())
                    .into(itemView.findViewById(R.id.item_movie_thumb_iv) as RationalImageView)

            // Only an explicit true shows the badge. Null or false uses GONE, which also frees the
            // badge's space.
            itemView.findViewById<ImageView>(R.id.item_movie_hd_iv).visibility=if (currentItem.isHd  == true ) View.VISIBLE else View.GONE
        }

    }

}
