/*
 * Sets an asset font on the direct TextView children of each tab view as the tab is added. The
 * typeface is created once and cached for later tabs.
 */
package com.garrinix.androidcore.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.garrinix.androidcore.commons.Constants
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout whose tab titles use the font asset at [typefacePath].
 */
open class TypeFaceTabLayout : TabLayout {

    /**
     * Read when the first tab is added; once the typeface is cached, later changes are not picked
     * up.
     */
    open var typefacePath: String = Constants.DEFAULT_TYPEFACE_FA

    private var typeface: Typeface? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        // Child 0 is taken as the tab strip; without the expected ViewGroups the tab keeps its
        // font.
        val tabView = (getChildAt(0) as? ViewGroup)?.getChildAt(position) as? ViewGroup ?: return
        val font = typeface ?: Typeface.createFromAsset(context.assets, typefacePath).also { typeface = it }
        for (i in 0 until tabView.childCount) {
            (tabView.getChildAt(i) as? TextView)?.typeface = font
        }
    }
}
