/*
 * Click listener that forwards a click to onDebouncedClick only if delayBetweenClicks ms have
 * passed since the last click.
 */
package com.garrinix.androidcore.commons

import android.view.View

@Suppress("unused")
abstract class DebouncedOnClickListener(private val delayBetweenClicks: Long = 1000) :
    View.OnClickListener {

    private var lastClickTime: Long = -1

    abstract fun onDebouncedClick(v: View)

    @Deprecated(
        "onDebouncedClick should be overridden instead.",
        ReplaceWith("onDebouncedClick(v)")
    )
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // -1 means no click yet. The time is recorded even for dropped clicks, so with a delay of
        // 1000, clicks at 0, 600 and 1200 fire only at 0.
        if (lastClickTime == -1L || currentTime >= lastClickTime + delayBetweenClicks)
            onDebouncedClick(v)
        lastClickTime = currentTime
    }
}
