/*
 * Extends the Cast mini controller so that, after the base class builds its view, the bundled font
 * asset from the app's assets is applied to its title and subtitle text views.
 */
package com.norbevex.filimo.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.norbevex.filimo.R
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class MiniControllerFragment : com.google.android.gms.cast.framework.media.widget.MiniControllerFragment() {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Both views are null-checked, so a layout without either id is left unchanged. The font
        // is loaded once for each view.
        val mTitleView = view.findViewById<TextView>(R.id.title_view)
        if (mTitleView != null) {
            mTitleView.typeface = TypefaceUtils.load(this.resources.assets, "fonts/IRANSansMobile(FaNum).ttf")
        }

        val mSubTitleView = view.findViewById<TextView>(R.id.subtitle_view)
        if (mSubTitleView != null) {
            mSubTitleView.typeface = TypefaceUtils.load(this.resources.assets, "fonts/IRANSansMobile(FaNum).ttf")
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
