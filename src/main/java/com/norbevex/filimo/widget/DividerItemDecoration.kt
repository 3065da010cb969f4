/*
 * getItemOffsets reserves the divider's intrinsic height below each item, or its intrinsic width
 * beside it, and onDraw paints the drawable into that gap for every child currently attached. Both
 * methods branch on the same orientation and isRtl, so the reserved space and the painted divider
 * line up. With no context or no themed divider, no space is reserved and nothing is drawn.
 */
package com.norbevex.filimo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider between the items of a vertical or horizontal list. In a
 * horizontal list laid out right to left (isRtl), the divider sits on each item's left side.
 */
class DividerItemDecoration @JvmOverloads constructor(
    context: Context?,
    private val orientation: Int,
    private val isRtl: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Only one attribute is requested, so index 0 holds it. The TypedArray is recycled once the
     * drawable has been read.
     */
    private val divider: Drawable? = context?.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))?.let {
        val drawable = it.getDrawable(0)
        it.recycle()
        drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // setEmpty clears offsets that may be left over from an earlier call.
        val drawable = divider ?: return outRect.setEmpty()
        when {
            orientation == RecyclerView.VERTICAL -> outRect.set(0, 0, 0, drawable.intrinsicHeight)
            isRtl -> outRect.set(drawable.intrinsicWidth, 0, 0, 0)
            else -> outRect.set(0, 0, drawable.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == RecyclerView.VERTICAL) {
                // Adding the rounded translation keeps the divider attached to an item while it
                // animates. For example, bottom 300 with translationY 10.4 and a 2px divider draws
                // from 308 to 310.
                val bottom = bounds.bottom + Math.round(child.translationY)
                drawable.setBounds(parent.paddingLeft, bottom - drawable.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else if (isRtl) {
                // On the left edge, the divider extends rightward from the item's left bound.
                val left = bounds.left + Math.round(child.translationX)
                drawable.setBounds(left, parent.paddingTop, left + drawable.intrinsicWidth, parent.height - parent.paddingBottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                drawable.setBounds(right - drawable.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            drawable.draw(c)
        }
    }
}
