/*
 * Shows episode labels as a single-selection list, with one row drawn in the accent color and the
 * others in white. Selection state lives in the adapter's selections map. Each holder reaches it
 * only through the three function references passed in getViewHolder. Binding both seeds and reads
 * the map, and a click rewrites it for all rows.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.Color
import android.util.SparseBooleanArray
import android.view.View
import com.norbevex.filimo.R
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.setTextColor as setTextColorExt
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import kotlinx.android.synthetic.main.item_episodes_layout.view.*

class MovieEpisodeAdapter(
        private val onEpisodeClickListener: ((View) -> Unit)
) : BaseLceAdapter<MovieEpisodeAdapter.MovieEpisodeViewHolder, String>() {


    // Maps adapter position to selected, and positions without a key count as unselected.
    private var selections: SparseBooleanArray = SparseBooleanArray()


    private fun isItemSelected(position: Int): Boolean {
        return selections.get(position, false)
    }

    // Called on each bind. The first bound row is marked selected, and after that only a position
    // equal to the current size gets a false entry. For example, binding 0, 1 and 2 yields
    // {0:true, 1:false, 2:false}, while rebinding an existing position changes nothing.
    private fun setItemValue(position: Int) {
        if (selections.size().equals(0)) {
            selections.put(position, true)
        } else {
            if (position.equals(selections.size())) selections.put(position, false)
        }
    }

    // The range is inclusive, so keys 0..size (or 0..pos when pos is larger) are written, with only
    // pos true. For example, size 4
    // and pos 2 gives keys 0..4 with key 2 set. The full refresh recolors every row.
    private fun toggleSelection(pos: Int) {
        (0 until selections.size()).forEach { selections.put(selections.keyAt(it), false) }
        (0..maxOf(selections.size(), pos))
                .forEach { if (it == pos) selections.put(it, true) else selections.put(it, false) }
        notifyDataSetChanged()
    }


    override fun getViewHolder(parent: View, viewType: Int): MovieEpisodeViewHolder = MovieEpisodeViewHolder(parent, ::isItemSelected, ::setItemValue, ::toggleSelection, onEpisodeClickListener)
    override fun getLayout(viewType: Int): Int = R.layout.item_episodes_layout

    class MovieEpisodeViewHolder(
            itemView: View,
            private val isItemSelected: ((Int) -> Boolean),
            private val setItemValue: ((Int) -> Unit),
            private val toggleSelection: ((Int) -> Unit),
            private val onEpisodeClickListener: ((View) -> Unit)
    ) : BaseViewHolder<String>(itemView) {
        var selectedColor: Int? = itemView.resources.getColor(R.color.accent)
        var deSelectedColor: Int = Color.WHITE

        override fun bind(currentItem: String) {
            with(itemView) {
                setItemValue(adapterPosition)

                episode_item_tv.text = currentItem
                // aliased so the library extension is used instead of TextView's own setTextColor
                episode_item_tv.setTextColorExt(if (isItemSelected(adapterPosition)) selectedColor!! else deSelectedColor)
                episode_item_tv.setOnClickListener {
                    // The listener runs before the selection moves to this row.
                    onEpisodeClickListener.invoke(itemView)
                    toggleSelection(adapterPosition)
                }
            }
        }
    }
}
