/*
 * Binds poster-trailer items to a layout with one image view. Each item's large thumbplay image
 * loads through Glide, and its small image serves as the thumbnail. The adapter gives its
 * RequestManager to every holder it builds in getViewHolder. Clicks on a row's root view go to the
 * optional listener with that row's position.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norbevex.filimo.R
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import kotlinx.android.synthetic.main.item_poster_trailer_layout.view.*

class PosterTrailerAdapter(
    posterTrailerWidth:Int = 0,
    val requestManager: RequestManager,
    private val onPosterTrailerClickListener: ((View, Int) -> Unit)?
) : BaseLceAdapter<PosterTrailerAdapter.PosterTrailerViewHolder, FilimoDataItem.PosterTrailer>() {

    class PosterTrailerViewHolder(
        val requestManager: RequestManager,
        itemView: View
    ) : BaseViewHolder<FilimoDataItem.PosterTrailer>(itemView) {

        /**
         * One grey placeholder per holder. It is built from the item view's context when the
         * holder is created and reused for every bind of that holder.
         */
        var loadingDrawable = ColorDrawable(ContextCompat.getColor(itemView.context, R.color.md_grey_400))


        override fun bind(currentItem: FilimoDataItem.PosterTrailer) {
            with(itemView) {
                // These options are rebuilt on each bind. Both the thumbnail request and the full
                // request use them, so both images are center-cropped, cached on disk in original
                // and transformed form, and show the grey placeholder first.
                val requestOptions = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(loadingDrawable)
                // The small image request runs next to the big one and is shown until the big
                // image arrives and cross-fades in.
                requestManager.load(currentItem.thumbplay.thumbplay_img_b)
                    .thumbnail(
                        requestManager
                            .load(currentItem.thumbplay.thumbplay_img_s)
                            .apply(requestOptions)
                    ).apply(requestOptions)
                    .transition(DrawableTransitionOptions().crossFade())
                    .into(poster_trailer_background_iv)
            }
        }
    }

    override fun configOnClickListeners(rootView: View, position: Int) {
        // The lambda keeps the position passed in here, and a null listener makes a click do
        // nothing.
        rootView.setOnClickListener { onPosterTrailerClickListener?.invoke(rootView, position) }
    }

    override fun getViewHolder(parent: View, viewType: Int): PosterTrailerViewHolder {
        return PosterTrailerViewHolder(requestManager,parent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterTrailerViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun getLayout(viewType: Int) = R.layout.item_poster_trailer_layout
}
