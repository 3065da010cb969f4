/*
 * Tab layout based on TypeFaceTabLayout with a fixed font asset path and fixed tab text colors.
 */
package com.norbevex.filimo.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import com.garrinix.androidcore.widgets.TypeFaceTabLayout

class GalleryTypeFaceTabLayout : TypeFaceTabLayout {

    override var typefacePath = "fonts/IRANSansMobile(FaNum)_Medium.ttf"

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setTabTextColors(normalColor: Int, selectedColor: Int) {
        // Whatever colors are requested, unselected tabs get black text and the selected tab
        // white.
        super.setTabTextColors(Color.BLACK, Color.WHITE)
    }
}
