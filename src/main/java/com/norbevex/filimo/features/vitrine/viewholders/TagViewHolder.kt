/*
 * Shows a horizontal strip of tags that can enter with a fall-from-right layout animation. Init
 * loads the animation and configures the RecyclerView once. Bind replaces the adapter's tags. A
 * tapped tag is resolved through getItem and passed to the optional tag callback.
 */
package com.norbevex.filimo.features.vitrine.viewholders

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.filimo.R
import com.norbevex.filimo.features.vitrine.rows.TagListRow
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.ui.adapters.NewTagRowAdapter
import com.norbevex.filimo.widget.DividerItemDecoration
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.getItem
import com.garrinix.androidcore.widgets.RtlGridLayoutManager

class TagViewHolder(view: View, private val onTagClickListener: ((FilimoDataItem.Tag) -> Unit)?) : BaseViewHolder<TagListRow>(view) {
    /**
     * Stays false until a bind finds tags already in the adapter, meaning the holder was bound
     * before.
     */
    var isTagAnimated: Boolean = false

    init {
        val controller = AnimationUtils.loadLayoutAnimation(
                itemView.context,
                R.anim.layout_animation_fall_from_right
        )

        itemView.findViewById<RecyclerView>(R.id.tag_item_rv).apply {
            setHasFixedSize(true)
            layoutManager = RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            adapter = NewTagRowAdapter { view, position -> (getItem(view) as FilimoDataItem.Tag?)?.let { onTagClickListener?.invoke(it) } }
            // The layout animation is attached only while the flag is unset.
            if (!isTagAnimated) {
                layoutAnimation = controller
            }
            addItemDecoration(DividerItemDecoration(context, 0, true))
        }

    }

    override fun bind(currentItem: TagListRow) {

        itemView.findViewById<RecyclerView>(R.id.tag_item_rv).apply {

            (adapter as? NewTagRowAdapter)?.let {
                // An empty adapter, as on the first bind, skips both the clear and the flag
                // change.
                if (!it.isEmpty) {
                    isTagAnimated = true
                    it.clear()
                }

                // Unlike the poster holders, this uses addAll rather than addAllSilent.
                it.addAll(currentItem.tagWrapper.tags)
            }

        }
    }

}
