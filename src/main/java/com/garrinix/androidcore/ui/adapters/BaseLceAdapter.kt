package com.garrinix.androidcore.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.inflate

/**
 * Adapter whose rows are inflated from [getLayout] and bound by the holders of [getViewHolder].
 * A non-null [onItemClickListener] gets each row click with the row view and its position.
 */
abstract class BaseLceAdapter<VH : BaseViewHolder<in T>, T>(
    initialItems: List<T>? = null,
    private val onItemClickListener: ((View, Int) -> Unit)? = null
) : BaseAdapter<VH, T>() {

    init {
        initialItems?.let { mItems.addAll(it) }
    }

    @LayoutRes
    abstract fun getLayout(viewType: Int): Int

    /**
     * [parent] is the inflated row view.
     */
    abstract fun getViewHolder(parent: View, viewType: Int): VH

    /**
     * Called once per inflated row, to set listeners on its views.
     */
    open fun configOnClickListeners(rootView: View, viewType: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val rootView = parent.inflate(getLayout(viewType))
        val holder = getViewHolder(rootView, viewType)
        onItemClickListener?.let { listener ->
            rootView.setOnClickListener { listener(it, holder.adapterPosition) }
        }
        configOnClickListeners(rootView, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(mItems[position])
    }
}
