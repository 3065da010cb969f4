/*
 * Shows a horizontal line of poster trailers under a header. Unlike the poster row holder, init
 * sets only the layout manager. Each bind builds a new adapter, fills it with the row's trailers
 * and then attaches it. The divider is added only when a bind has more than one trailer and the
 * list has no decoration yet. Taps are mapped back to trailer items with getItem and passed to the
 * optional click callback.
 */
package com.norbevex.filimo.features.vitrine.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.filimo.R
import com.norbevex.filimo.features.vitrine.models.HeaderWrapper
import com.norbevex.filimo.features.vitrine.rows.PosterTrailerListRow
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.ui.adapters.PosterTrailerAdapter
import com.norbevex.filimo.widget.DividerItemDecoration
import com.norbevex.filimo.widget.HeaderView
import com.bumptech.glide.RequestManager
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.getItem
import com.garrinix.androidcore.widgets.RtlGridLayoutManager

class PosterTrailerViewHolder(view: View, val requestManager: RequestManager, private val onPosterTrailerClickListener: ((FilimoDataItem.PosterTrailer) -> Unit)?, private val onShowAllClickedListener: ((HeaderWrapper) -> Unit)?,
                              private val posterRowWidth: Int = 0) : BaseViewHolder<PosterTrailerListRow>(view) {
    init {

        itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv).apply {
            setHasFixedSize(true)
            layoutManager = RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun bind(currentItem: PosterTrailerListRow) {
        itemView.findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container).apply {
            bindHeaderWrapper(currentItem.headerWrapper) { onShowAllClickedListener?.invoke(currentItem.headerWrapper!!) }
        }

        itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv).apply {
            // The decoration count check stops dividers from stacking across rebinds. For example,
            // a first bind with 3 trailers adds one divider. A later bind with 5 sees a count of 1
            // and adds none. A fresh holder bound with 1 trailer gets no divider.
            if (currentItem.posterTrailerWrapper.posterTrailers.size > 1 && this.itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration(context, 0, true))
            }

            // The new adapter captures this bind's click callback and passes along posterRowWidth,
            // which defaults to 0.
            val newAdapter = PosterTrailerAdapter(posterRowWidth, requestManager) { view, position ->
                  (getItem(view) as FilimoDataItem.PosterTrailer?)?.apply {
                      onPosterTrailerClickListener?.invoke(this)
                }
            }

            newAdapter.clear()
            newAdapter.addAllSilent(currentItem.posterTrailerWrapper.posterTrailers)
            // The adapter is filled before it is attached, so the RecyclerView receives a
            // populated adapter in place of the old one.
            adapter = newAdapter

        }

    }

}
