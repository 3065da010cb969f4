/*
 * Shows a single horizontal line of poster rows under a header inside a larger list. The inner
 * RecyclerView gets its layout manager, adapter and divider once in init, so bind only swaps the
 * adapter's contents and rebinds the header. A tap on an inner item is looked up with getItem and,
 * if it is a poster row, passed to the optional click callback. The header's show-all action
 * passes the current row's header wrapper to its own callback.
 */
package com.norbevex.filimo.features.vitrine.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.filimo.R
import com.norbevex.filimo.features.vitrine.models.HeaderWrapper
import com.norbevex.filimo.features.vitrine.rows.PosterRowListRow
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.ui.adapters.NewPosterRowAdapter
import com.norbevex.filimo.widget.DividerItemDecoration
import com.norbevex.filimo.widget.HeaderView
import com.bumptech.glide.RequestManager
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.getItem
import com.garrinix.androidcore.widgets.RtlGridLayoutManager

class PosterRowViewHolder(view: View, private val requestManager: RequestManager, private val onPosterRowClickListener: ((FilimoDataItem.PosterRow) -> Unit)?, private val onShowAllClickedListener: ((HeaderWrapper) -> Unit)?, private val posterRowWidth: Int = 0) : BaseViewHolder<PosterRowListRow>(view) {
    init {

        // Setup happens once per holder, so a recycled holder keeps one adapter and one divider
        // instead of gaining another on each bind.
        itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv).apply {
            setHasFixedSize(true)
            // A span count of 1 with horizontal orientation lays every item out in one scrolling
            // line.
            layoutManager = RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            adapter = NewPosterRowAdapter(posterRowWidth, requestManager) { view, position ->
                  (getItem(view) as FilimoDataItem.PosterRow?)?.let {
                      onPosterRowClickListener?.invoke(it)
                  }
            }
            addItemDecoration(DividerItemDecoration(context, 0, true))

        }
    }

    override fun bind(currentItem: PosterRowListRow) {
        itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv).apply {
            (adapter as? NewPosterRowAdapter)?.let {
                 // Clearing first stops a recycled holder from showing the previous row's posters
                 // next to the new ones.
                 it.clear()
                 it.addAllSilent(currentItem.posterRowWrapper.posterRows)
            }
        }

        itemView.findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container).apply {
            bindHeaderWrapper(currentItem.headerWrapper) { onShowAllClickedListener?.invoke(currentItem.headerWrapper!!) }
        }
    }

}
