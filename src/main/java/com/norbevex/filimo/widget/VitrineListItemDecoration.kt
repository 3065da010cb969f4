/*
 * Decoration that gives each RecyclerView item a bottom gap sized by its adapter view type and
 * paints that gap in the theme background color. The sizes are fixed in the constructor.
 * getItemOffsets and onDraw share one rule set: type 2 gets 0dp, type 5 gets 10dp, a type-1 item
 * past position 0 gets no gap, and everything else gets 16dp.
 */
package com.norbevex.filimo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.filimo.R

class VitrineListItemDecoration(context: Context, color: Int = Color.WHITE) : RecyclerView.ItemDecoration() {
    private val dividerPaint = Paint()
    private val defaultDividerHeight: Int
    private val type2DividerHeight: Int
    private val type5DividerHeight: Int

    init {
        dividerPaint.style = Paint.Style.FILL
        val typedValue = TypedValue()
        // resolveRefs is true, so data holds the resolved color whenever themeBackColor points to
        // a color.
        context.theme.resolveAttribute(R.attr.themeBackColor, typedValue, true)
        dividerPaint.color = typedValue.data

        // Each height is truncated to whole pixels: on a density-2 screen that gives 32px for 16dp
        // and 20px for 10dp, and the type-2 height is 0 at any density.
        defaultDividerHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()

        type2DividerHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics).toInt()

        type5DividerHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == -1)  // view has no adapter position
            return

        // A missing adapter gives a null viewType, which takes the default 16dp branch.
        val viewType = parent.adapter?.getItemViewType(position)
        if (viewType == 2) {
            outRect.set(0, 0, 0, type2DividerHeight)
        } else if (viewType == 5) {
            outRect.set(0, 0, 0, type5DividerHeight)
        } else {
            // A type-1 item keeps the default gap only at position 0; every later type-1 item gets
            // none.
            if (position > 0 && parent.adapter?.getItemViewType(position) == 1)
                outRect.set(0, 0, 0, 0)
            else
                outRect.set(0, 0, 0, defaultDividerHeight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Rectangles are drawn under the children, from child.bottom down into the offset set by
        // getItemOffsets. Any change to one method's type rules must be made in the other as well,
        // or gaps go unpainted or paint hides beneath other items.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == -1)  // view has no adapter position
                continue
            val viewType = parent.adapter?.getItemViewType(position)
            if (viewType == 2) {
                c.drawRect(
                    child.left.toFloat(),
                    child.bottom.toFloat(),
                    child.right.toFloat(),
                    (child.bottom + type2DividerHeight).toFloat(),
                    dividerPaint
                )
            } else if (viewType == 5) {
                c.drawRect(
                    child.left.toFloat(),
                    child.bottom.toFloat(),
                    child.right.toFloat(),
                    (child.bottom + type5DividerHeight).toFloat(),
                    dividerPaint
                )
            } else if (!(position > 0 && viewType == 1)) {
                c.drawRect(
                    child.left.toFloat(),
                    child.bottom.toFloat(),
                    child.right.toFloat(),
                    (child.bottom + defaultDividerHeight).toFloat(),
                    dividerPaint
                )
            }
        }
    }
}
