/*
 * Binds album entries as gallery thumbnails, with an optional fixed column width and a marker for
 * video entries. onCreateViewHolder takes the holder from super and then adjusts its width. Each
 * ViewHolder loads its image through the RequestManager passed into the constructor, so all rows
 * share one request manager.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import com.norbevex.filimo.R
import com.norbevex.filimo.details.models.Album
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.commons.updateWidth
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import kotlinx.android.synthetic.main.item_movie_detail_gallery.view.*

class MovieDetailGalleryAdapter(
        isEllipsized: Boolean,
        spanCount: Int,
        private val columnWidth: Int = 0,
        private val requestManager: RequestManager,
        onClickListener: ((View, Int) -> Unit)
) : BaseLceAdapter<MovieDetailGalleryAdapter.ViewHolder, Album>(null, onClickListener) {
    override fun getViewHolder(parent: View, viewType: Int): ViewHolder = ViewHolder(parent, requestManager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // A columnWidth of 0, the default, keeps the layout's own width, and any positive value
        // overrides it.
        if (columnWidth > 0)
            holder.itemView.updateWidth(columnWidth)
        return holder
    }

    override fun getLayout(viewType: Int) = R.layout.item_movie_detail_gallery

    class ViewHolder(itemView: View, val requestManager: RequestManager) : BaseViewHolder<Album>(itemView) {
        override fun bind(currentItem: Album) {
            with(itemView) {
                // Loads bigThumb cropped to fill and shows smallThumb as a quicker preview until
                // it arrives. Gray shows while loading and dark gray on failure, and ALL caches
                // both the source and the transformed image on disk.
                requestManager.load(currentItem.bigThumb)
                        .apply(RequestOptions()
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(ColorDrawable(Color.GRAY))
                                .error(ColorDrawable(Color.DKGRAY))
                        )
                        .transition(DrawableTransitionOptions().crossFade())
                        .thumbnail(requestManager.load(currentItem.smallThumb))
                        .into(item_gallery_thumb_iv)
                // Both branches are set because holders are recycled and would otherwise keep the
                // previous item's indicator state.
                if (currentItem.isVideo)
                    item_gallery_video_indicator.toVisible()
                else
                    item_gallery_video_indicator.toGone()
            }
        }
    }


}
