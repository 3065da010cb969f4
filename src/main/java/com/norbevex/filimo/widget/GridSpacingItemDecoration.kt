package com.norbevex.filimo.widget

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of spacing pixels between the cells of a grid with spanCount columns. With
 * includeEdge the outer edges get the same gap, otherwise only the inner ones do. In a grid laid
 * out right to left, column 0 is the rightmost one.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Gaps on the side where column 0 starts, and on the opposite side.
        val startGap: Int
        val endGap: Int
        if (includeEdge) {
            startGap = spacing - column * spacing / spanCount
            endGap = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            startGap = column * spacing / spanCount
            endGap = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
        val isRtl = parent.layoutManager is RtlGridLayoutManager ||
            ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
        outRect.left = if (isRtl) endGap else startGap
        outRect.right = if (isRtl) startGap else endGap
    }
}
