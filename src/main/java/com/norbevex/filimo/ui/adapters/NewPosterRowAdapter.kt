/*
 * Shows poster rows as list items, each loading its brick picture URL through the Glide
 * RequestManager into one center-cropped image. When a positive posterRowWidth is given, each
 * created row is resized to that width; otherwise the width from the layout stays. A click on a
 * row calls the optional callback with the root view and the view type.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.norbevex.filimo.R
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.updateWidth
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter

class NewPosterRowAdapter(
    private val posterRowWidth: Int = 0,
    val requestManager: RequestManager,
    private val onPosterRowClickListener: ((View, Int) -> Unit)?
) : BaseLceAdapter<NewPosterRowAdapter.PosterRowViewHolder, FilimoDataItem.PosterRow>() {
    override fun getLayout(viewType: Int): Int = R.layout.item_poster_row_layout

    /**
     * The callback gets the view type the row was created with, not an adapter position.
     */
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        rootView.setOnClickListener {
            onPosterRowClickListener?.invoke(rootView, viewType)
        }
    }

    override fun getViewHolder(parent: View, viewType: Int): PosterRowViewHolder =
        PosterRowViewHolder(requestManager, parent)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PosterRowViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The default of 0, or any negative width, leaves the inflated width unchanged.
        if (posterRowWidth > 0)
            holder.itemView.updateWidth(posterRowWidth)
        return holder
    }

    class PosterRowViewHolder(val requestManager: RequestManager, itemView: View) :
        BaseViewHolder<FilimoDataItem.PosterRow>(itemView) {
        /**
         * A light grey placeholder is built from the holder's context and shown until the image
         * loads.
         */
        val loadingDrawable = ColorDrawable(
            ContextCompat.getColor(itemView.context, R.color.md_grey_400)
        )

        override fun bind(currentItem: FilimoDataItem.PosterRow) {

            // The pic and brickPic chain is null-safe, so a missing picture passes a null URL to
            // Glide instead of throwing here.
            requestManager
                .load(currentItem.pic?.brickPic?.url)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .placeholder(loadingDrawable)
                )
                .transition(DrawableTransitionOptions().crossFade())
                .into(itemView.findViewById(R.id.poster_item_row_layout_iv))
        }
    }
}
