/*
 * Runnable that sets the bottom sheet peek height to rootView's measured height, which is zero
 * until measured; nothing happens unless the parent's CoordinatorLayout params carry a
 * BottomSheetBehavior.
 */
package com.norbevex.filimo.features.player

import android.widget.LinearLayout
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ExoUtilShowPlaybackSettingsPeekRunnable(private val rootView:LinearLayout):Runnable {

    override fun run() {
        (rootView.parent as? ViewGroup)?.layoutParams?.let {
            ((it as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>)?.apply {
                setPeekHeight(rootView.measuredHeight)
            }
        }
    }
}
