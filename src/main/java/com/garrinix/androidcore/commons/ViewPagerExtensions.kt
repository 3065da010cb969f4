/*
 * Turns optional lambdas into one page change listener added to the pager.
 */
package com.garrinix.androidcore.commons

import androidx.viewpager.widget.ViewPager

/**
 * Adds a page change listener from lambdas; the ones left null are ignored.
 */
fun ViewPager.addOnPageChangeListener(
    onPageScrollStateChanged: ((Int) -> Unit)? = null,
    onPageSelected: ((Int) -> Unit)? = null
) {
    // Each call adds another listener, and earlier ones stay registered.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged?.invoke(state)
        }

        // Scroll progress is not forwarded; callers see only state changes and the selected page.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            onPageSelected?.invoke(position)
        }
    })
}
