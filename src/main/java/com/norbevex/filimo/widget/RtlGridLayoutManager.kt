package com.norbevex.filimo.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A vertical grid that always lays its columns out from right to left, whatever the view's
 * layout direction.
 */
class RtlGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun isLayoutRTL(): Boolean = true
}
