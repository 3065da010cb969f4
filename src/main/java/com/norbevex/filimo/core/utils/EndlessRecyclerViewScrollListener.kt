package com.norbevex.filimo.core.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import timber.log.Timber

/**
 * Calls loadMore once when the last visible position comes within visibleThreshold of the item
 * count. It then waits for the count to grow before firing again.
 */
class EndlessRecyclerViewScrollListener(private val layoutManager: RecyclerView.LayoutManager, private val loadMore: (Int, RecyclerView) -> Unit) : RecyclerView.OnScrollListener() {

    /**
     * Starting true makes the first call with items record the count as a finished load, and that
     * same call can still trigger loadMore.
     */
    private var loading = true
    private var previousTotalItemCount = 0
    private var visibleThreshold = 2

    init {
        when (layoutManager) {
            is GridLayoutManager -> {
                // The threshold scales with the span count, e.g. 3 spans give 6 positions.
                visibleThreshold *= layoutManager.spanCount
            }
            is StaggeredGridLayoutManager -> {
                visibleThreshold *= layoutManager.spanCount
            }
        }
    }


    // Returns the largest value of the array, or 0 for an empty array.
    private fun findMaxValue(array: IntArray): Int {
        var max = 0
        for (i in array.indices) {
            if (i == 0) max = array[i] else if (array[i] > max)
                max = array[i]
        }
        return max
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // One position is returned per span, and the largest is used.
                findMaxValue(layoutManager.findLastVisibleItemPositions(null))
            }
            is GridLayoutManager -> {
                layoutManager.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                layoutManager.findLastVisibleItemPosition()
            }
            else -> {
                // For other layout managers the position is 0, so loads trigger only while
                // totalItemCount is below visibleThreshold.
                0
            }
        }

        Timber.d("[%s:[%s->%s]], loading:[%s]", lastVisibleItemPosition, previousTotalItemCount, totalItemCount, loading)
        // A shrinking count, such as after a reset, lowers the baseline. An empty list sets
        // loading, so the next growth counts as a finished load.
        if (totalItemCount < previousTotalItemCount) {
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute loadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            loadMore(totalItemCount, view)
            loading = true
        }
    }
}
