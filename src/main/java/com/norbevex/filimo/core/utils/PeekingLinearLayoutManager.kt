/*
 * Lays out RecyclerView items in a horizontal row, sizing each item to a fraction of the visible
 * content so the next item peeks in at the edge. Every layout-params factory passes its result
 * through applySizeRatio, which reads the RecyclerView's size at that moment.
 */
package com.norbevex.filimo.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager(context: Context?, ratio: Float = .4F) :
    LinearLayoutManager(context, HORIZONTAL, false) {
    private val peekRatio = ratio
    private fun applySizeRatio(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            // Content size excludes padding. For example, width 1000 with 50 padding on each side
            // and the default ratio .4 gives 900 * .4 = 360 px per item.
            HORIZONTAL -> params.width = (contentWidth * peekRatio).toInt()
            // Reached only if orientation is switched to VERTICAL after construction, in which
            // case height is sized instead.
            VERTICAL -> params.height = (contentHeight * peekRatio).toInt()
        }
        return params
    }

    private val contentWidth: Int
        get() = width - (paddingStart + paddingEnd)
    private val contentHeight: Int
        get() = height - (paddingTop + paddingBottom)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val params = super.generateDefaultLayoutParams()
        return applySizeRatio(params)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(lp)
        return applySizeRatio(params)
    }

    override fun generateLayoutParams(
        context: Context?,
        attrs: AttributeSet?
    ): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(context, attrs)
        return applySizeRatio(params)
    }
}
