/*
 * Shows related movies as rows, each built from a VitrineMovie, with a title, a thumbnail and an
 * HD badge. Images load through the RequestManager the adapter passes into every holder. The small
 * picture is the thumbnail for the big one. Clicks on a row's root view go to the required
 * listener with that row's position.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.lazyFast
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import kotlinx.android.synthetic.main.item_movie_layout.view.*

class RelatedMoviesListAdapter(
    val requestManager: RequestManager,
    private val onMovieClickListener: (View, Int) -> Unit

) : BaseLceAdapter<RelatedMoviesListAdapter.ViewHolder, FilimoDataItem.VitrineMovie>() {

    class ViewHolder(
        itemView: View,
        val requestManager: RequestManager
    ) : BaseViewHolder<FilimoDataItem.VitrineMovie>(itemView) {
        /**
         * Grey placeholder built from this holder's item view context. It is held on the holder,
         * not rebuilt in each bind.
         */
        private val loadingDrawable by lazyFast {
            ColorDrawable(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.md_grey_400
                )
            )
        }
        /**
         * These options use loadingDrawable as the placeholder. They are kept on the holder and
         * shared by the big and small picture requests in every bind.
         */
        private val requestOptions by lazyFast {
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(loadingDrawable)
        }

        override fun bind(currentItem: FilimoDataItem.VitrineMovie) {
            with(itemView) {
                item_movie_title_tv.text = currentItem.movie_title
                // The small picture shows as a thumbnail until the big one loads and cross-fades
                // in. Both requests are center-cropped and fully disk-cached.
                requestManager.load(currentItem.pic?.big)
                    .thumbnail(
                        requestManager
                            .load(currentItem.pic?.small)
                            .apply(requestOptions)
                    ).apply(requestOptions)
                    .transition(DrawableTransitionOptions().crossFade())
                    .into(item_movie_thumb_iv)
                // A null isHd counts as not HD. INVISIBLE keeps the badge's space in the row,
                // unlike GONE.
                item_movie_hd_iv.visibility = if (currentItem.isHd == true) View.VISIBLE else View.INVISIBLE
            }
        }

    }

    override fun configOnClickListeners(rootView: View, position: Int) {
        // The listener cannot be null here, so every click on a row reaches it with the bound
        // position.
        rootView.setOnClickListener { onMovieClickListener.invoke(rootView, position) }
    }

    override fun getViewHolder(parent: View, viewType: Int): ViewHolder {
        return ViewHolder(parent, requestManager)
    }

    override fun getLayout(viewType: Int): Int = R.layout.item_movie_layout

}
