package com.garrinix.androidcore.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that, given android:columnWidth, fits as many columns as its width allows into a
 * GridLayoutManager. Without a column width, or with another layout manager, it is a plain
 * RecyclerView.
 */
open class AutofitRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var columnWidth = -1

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.columnWidth))
            columnWidth = array.getDimensionPixelSize(0, -1)
            array.recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val manager = layoutManager
        if (columnWidth > 0 && manager is GridLayoutManager) {
            manager.spanCount = Math.max(1, measuredWidth / columnWidth)
        }
    }
}
