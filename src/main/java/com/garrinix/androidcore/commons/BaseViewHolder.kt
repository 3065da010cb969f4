/*
 * Row holder whose bind receives the item shown at its adapter position.
 */
package com.garrinix.androidcore.commons

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(currentItem: T)
}
