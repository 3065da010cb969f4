/*
 * Sets RecyclerView item offsets for horizontal lists, vertical lists or grids, picking the mode
 * from the layout manager unless one is passed in. In lists the spacing goes before each item and
 * after the last, so gaps stay equal. In grids it treats single-movie and ads-container view types
 * apart, tracking where a run of single-movie items begins through state kept across calls, so the
 * result depends on items being offset in increasing position order.
 */
package com.norbevex.filimo.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norbevex.filimo.R

/**
 * A displayMode of -1 means detect it; otherwise pass HORIZONTAL, VERTICAL or GRID.
 */
class EqualSpacingItemDecoration @JvmOverloads constructor(private val spacing: Int, private var displayMode: Int = -1) : RecyclerView.ItemDecoration() {

    private val baseSpacing: Int
    private var firstItem: Boolean = false
    private val topOffset: Int
    private var spanStartPosition: Int = 0


    init {
        this.baseSpacing = spacing
        // Grid rows after the first are pushed down by five times the spacing; spacing 8 gives 40.
        this.topOffset = baseSpacing * 5
        this.firstItem = true
        this.spanStartPosition = -1

    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view)
        val index = holder.adapterPosition
        val itemCount = state.itemCount

        val layoutManager = parent.layoutManager

        // The layout manager must be set, or the !! throws.
        applySpacing(outRect, layoutManager!!, index, itemCount, layoutManager.getItemViewType(view))

    }

    private fun applySpacing(rect: Rect, layoutManager: RecyclerView.LayoutManager?, index: Int, itemCount: Int, viewType: Int) {

        // The detected mode is stored, so a later change of layout manager is not picked up.
        displayMode = if (this.displayMode == -1) {
            getMode(layoutManager)
        } else {
            this.displayMode
        }


        when (displayMode) {
            HORIZONTAL -> {
                rect.left = spacing
                // Only the last item gets a right gap; with spacing 8, every item has 8 on the
                // left and the last also 8 on the right.
                rect.right = if (index != itemCount - 1) 0 else rect.left
                rect.top = spacing
                rect.bottom = spacing
            }
            VERTICAL -> {
                rect.left = spacing
                rect.right = spacing
                rect.top = spacing
                rect.bottom = if (index != itemCount - 1) 0 else spacing
            }
            // For any other layout manager in GRID mode the rect is left untouched.
            GRID -> if (layoutManager is GridLayoutManager) {

                val lp = layoutManager
                val spanCount = lp.spanCount
                // Assumes each item takes one span; e.g. spanCount 3 and index 5 give column 2 and
                // row 1.
                val spanIndex = index % spanCount
                // Rounded up; e.g. 7 items and 3 spans give rowCount 3, so bottom spacing
                // goes to row 2.
                val rowCount = (itemCount + spanCount - 1) / spanCount
                val row = index / spanCount
                val isSingleMovie = viewType == R.layout.item_single_movie_layout
                val isAdsContainer = viewType == R.layout.item_vitrin_ads_container_layout
                // isFirstInSpan updates spanStartPosition, so it must run before isLastInSpan,
                // which reads it.
                val isInSpanStart = isFirstInSpan(index, lp.spanCount)
                val isInSpanEnd = isLastInSpan(index, lp.spanCount)
                // Spacing for single movie items
                if (isSingleMovie) {
                    rect.right = if (isInSpanStart) baseSpacing else spacing
                    rect.left = if (isInSpanEnd) baseSpacing else 0

                    rect.top = topOffset
                    rect.bottom = if (row == rowCount - 1) spacing else 0
                } else if (isAdsContainer) {
                    this.firstItem = true
                    val zero = 0
                    rect.right = zero
                    rect.left = zero
                    rect.top = zero
                    rect.bottom = zero
                } else {
                    // Resetting the flag makes the next single-movie item start a new run.
                    this.firstItem = true
                    rect.right = spacing
                    rect.left = if (spanIndex != spanCount - 1) 0 else rect.right
                    rect.top = if (index == 0) 0 else topOffset
                    rect.bottom = if (row == rowCount - 1) spacing else 0
                }


            }

        }

    }

    private fun isFirstInSpan(index: Int, spanCount: Int): Boolean {

        return when {
            this.firstItem -> {
                firstItem = false
                spanStartPosition = index
                true
            }
            index == (spanStartPosition + spanCount) -> {
                spanStartPosition = index
                true
            }
            else -> {
                false
            }
        }

    }

    private fun isLastInSpan(index: Int, spanCount: Int): Boolean {
        return index == spanStartPosition + spanCount - 1

    }

    private fun getMode(layoutManager: RecyclerView.LayoutManager?): Int {
        if (layoutManager is GridLayoutManager)
            return GRID

        return if (layoutManager == null || !layoutManager.canScrollHorizontally()) VERTICAL else HORIZONTAL

    }

    companion object {

        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val GRID = 2
    }


}
