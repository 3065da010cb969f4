/*
 * Makes a ViewPager as tall as its tallest child: it measures once normally, remeasures every
 * child against the incoming height spec, then measures itself again with an exact height equal to
 * the largest value found.
 */
package com.norbevex.filimo.utils

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var myMeasureSpec = heightMeasureSpec
        // Starts from the incoming spec; the tallest child wins if it is larger
        var maxHeight = heightMeasureSpec
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            view.measure(widthMeasureSpec, myMeasureSpec)
            val viewHeight = view.measuredHeight
            if (maxHeight < viewHeight) {
                maxHeight = viewHeight
            }
        }
        myMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        // This second pass lays the pages out at the fixed height; without it the first
        // measurement would stand.
        super.onMeasure(widthMeasureSpec, myMeasureSpec)
    }

}
