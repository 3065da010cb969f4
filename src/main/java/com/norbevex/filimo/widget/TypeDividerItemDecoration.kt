/*
 * Item decoration that reserves a gap under each RecyclerView item according to its adapter view
 * type and fills that gap with the theme's background color. The constructor resolves the paint
 * color and converts three dp heights to pixels. getItemOffsets reserves the space and onDraw
 * paints into it, and both apply the same rules: type 2 gets 0dp, type 5 gets 10dp, a type-1 item
 * after position 0 gets nothing, and every other item gets 16dp.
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

class TypeDividerItemDecoration(context: Context, color: Int = Color.WHITE) : RecyclerView.ItemDecoration() {
    private val dividerPaint = Paint()
    private val defaultDividerHeight: Int
    private val type2DividerHeight: Int
    private val type5DividerHeight: Int

    init {
        dividerPaint.style = Paint.Style.FILL
        val typedValue = TypedValue()
        // Because resolveRefs is true, a reference is followed, so data carries the final value
        // when the attribute is a color.
        context.theme.resolveAttribute(R.attr.themeBackColor, typedValue, true)
        dividerPaint.color = typedValue.data

        // toInt truncates the result: at density 1.5, 16dp becomes 24px and 10dp becomes 15px,
        // while the 0dp height is always 0.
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

        // With no adapter, viewType is null, and the item falls through to the default 16dp gap.
        val viewType = parent.adapter?.getItemViewType(position)
        if (viewType == 2) {
            outRect.set(0, 0, 0, type2DividerHeight)
        } else if (viewType == 5) {
            outRect.set(0, 0, 0, type5DividerHeight)
        } else {
            // Of the type-1 items, only the one at position 0 gets the default gap; later ones sit
            // flush against the item below.
            if (position > 0 && parent.adapter?.getItemViewType(position) == 1)
                outRect.set(0, 0, 0, 0)
            else
                outRect.set(0, 0, 0, defaultDividerHeight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // onDraw runs before the children are drawn, and each rectangle starts at child.bottom,
        // inside the offset reserved by getItemOffsets. Its branches have to mirror that method,
        // or reserved gaps stay unpainted and paint falls under neighboring items.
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
