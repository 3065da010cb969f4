/*
 * Shows a horizontal slideshow of posters with a header. It follows the same once-in-init setup as
 * the poster row holder, but uses a plain GridLayoutManager instead of the Rtl variant. Bind
 * refills the existing SliderShowAdapter and rebinds the header. A tapped slide is resolved
 * through getItem and, if it is a Poster, handed to the optional slideshow click callback.
 */
package com.norbevex.filimo.features.vitrine.viewholders

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.filimo.R
import com.norbevex.filimo.features.vitrine.models.HeaderWrapper
import com.norbevex.filimo.features.vitrine.rows.PosterListRow
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.ui.adapters.SliderShowAdapter
import com.norbevex.filimo.widget.DividerItemDecoration
import com.norbevex.filimo.widget.HeaderView
import com.bumptech.glide.RequestManager
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.getItem

class PosterViewHolder(view: View,val requestManager: RequestManager, private val onSlideShowClickListener: ((FilimoDataItem.Poster) -> Unit)?,  private val onShowAllClickedListener: ((HeaderWrapper) -> Unit)?) : BaseViewHolder<PosterListRow>(view) {
    init {

        itemView.findViewById<RecyclerView>(R.id.slider_show_item_recyclerview_rv).apply {
            setHasFixedSize(true)
            // With one span and horizontal orientation, the slides form a single scrolling line.
            layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            adapter = SliderShowAdapter(requestManager) { view, position ->
                (getItem(view) as FilimoDataItem.Poster?)?.let {
                    onSlideShowClickListener?.invoke(it)
                }
            }
            addItemDecoration(DividerItemDecoration(context, 0, true))
        }
    }

    override fun bind(currentItem: PosterListRow) {
        itemView.findViewById<RecyclerView>(R.id.slider_show_item_recyclerview_rv).apply {
            (adapter as? SliderShowAdapter)?.let {
                // On the first bind the adapter is empty, so it is only cleared when earlier
                // posters are still in it.
                if (!it.isEmpty)
                        it.clear()
                it.addAllSilent(currentItem.posterWrapper.posters)
            }
        }

        itemView.findViewById<HeaderView>(R.id.slider_item_more_reviews_container).apply {
            // The show-all click sends this row's header wrapper, which is read when the click
            // happens.
            bindHeaderWrapper(currentItem.headerWrapper) { onShowAllClickedListener?.invoke(currentItem.headerWrapper!!) }
        }
    }

}
