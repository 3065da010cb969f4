package com.garrinix.androidcore.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Scroll listener for paged lists: calls [onLoadMore] once the last visible row comes within a
 * few rows of the end. It then waits for [setLoadingFinished] before asking again, and stops
 * asking after [setIsLastPage] with true.
 */
class EndlessRecyclerViewManager(private val onLoadMore: () -> Unit) : RecyclerView.OnScrollListener() {

    private var layoutManager: RecyclerView.LayoutManager? = null
    private var isLoading = false
    private var isLastPage = false

    fun updateLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        this.layoutManager = layoutManager
    }

    fun setIsLastPage(isLastPage: Boolean) {
        this.isLastPage = isLastPage
    }

    fun setLoadingFinished() {
        isLoading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (isLoading || isLastPage || (dx == 0 && dy == 0)) return
        val manager = layoutManager ?: recyclerView.layoutManager ?: return
        val lastVisiblePosition = when (manager) {
            is LinearLayoutManager -> manager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> manager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
            else -> return
        }
        // Two rows of headroom; a grid row holds spanCount items.
        val threshold = VISIBLE_THRESHOLD * when (manager) {
            is GridLayoutManager -> manager.spanCount
            is StaggeredGridLayoutManager -> manager.spanCount
            else -> 1
        }
        if (lastVisiblePosition + threshold >= manager.itemCount) {
            isLoading = true
            onLoadMore()
        }
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 2
    }
}
