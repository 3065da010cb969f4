package com.garrinix.androidcore.commons

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.androidcore.ui.adapters.BaseAdapter

/**
 * Adapter position of the row that holds [view] (the row itself or any view inside it), or null
 * when there is no view, the view is in no row or the row has no position.
 */
fun RecyclerView.getRowPosition(view: View?): Int? {
    val row = findContainingItemView(view ?: return null) ?: return null
    return getChildAdapterPosition(row).takeIf { it != RecyclerView.NO_POSITION }
}

/**
 * Like [getRowPosition], through the row's view holder.
 */
fun RecyclerView.findRowPosition(view: View): Int? =
    findContainingViewHolder(view)?.adapterPosition?.takeIf { it != RecyclerView.NO_POSITION }

/**
 * The item of the adapter at [position], or null when the adapter is no [BaseAdapter] or the
 * position is out of range.
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.getItem(position: Int): T? =
    (adapter as? BaseAdapter<*, *>)?.mItems?.getOrNull(position) as T?

/**
 * The item shown by the row that holds [view].
 */
fun <T> RecyclerView.getItem(view: View): T? = getRowPosition(view)?.let { getItem<T>(it) }
