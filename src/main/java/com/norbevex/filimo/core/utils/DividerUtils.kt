/*
 * Builds a 1dp-high divider drawable in the theme's divider color, inset on the left and right
 * only.
 */
package com.norbevex.filimo.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.ViewGroup
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.getColorFromAttr
import com.garrinix.androidcore.commons.toPx

object DividerUtils {
    const val NO_INSET = 0

    /**
     * The default inset is 16dp converted to pixels, and passing NO_INSET gives an edge-to-edge
     * line. Top and bottom insets always stay 0.
     */
    fun createHorizontalDivider(context: Context, insetPadding: Int = 16f.toPx(context).toInt()): Drawable {
        val dividerDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(context.getColorFromAttr(R.attr.themeDividerColor))
            // MATCH_PARENT is -1, so the drawable has no intrinsic width and only the 1dp height
            // is a real size.
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, 1f.toPx(context).toInt())
        }
        return InsetDrawable(dividerDrawable, insetPadding, NO_INSET, insetPadding, NO_INSET)
    }
}
