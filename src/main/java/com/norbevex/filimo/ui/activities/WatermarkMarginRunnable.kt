/*
 * Raises the player's watermark image above the given FrameLayout by setting the watermark's
 * bottom margin to the layout's height. If the layout is already laid out and no new layout is
 * pending, the margin is applied at once. Otherwise a one-shot layout-change listener applies it
 * after the next layout pass. The watermark's layout params are cast to
 * CoordinatorLayout.LayoutParams, so it must sit inside a CoordinatorLayout.
 */
package com.norbevex.filimo.ui.activities

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.norbevex.filimo.R

internal class WatermarkMarginRunnable(private val layout: FrameLayout, private val activity: PlayerActivity) : Runnable {
    override fun run() {
        if (ViewCompat.isLaidOut(layout) && !layout.isLayoutRequested) {
            val watermarkImageView: ImageView = activity.findViewById(R.id.player_actionbar_watermark_iv)
            val watermarkLayoutParams = watermarkImageView.layoutParams as CoordinatorLayout.LayoutParams
            watermarkLayoutParams.bottomMargin = layout.height
            watermarkImageView.layoutParams = watermarkLayoutParams

        } else {
            // Wait for the first layout pass so the layout's height is known
            layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first so the margin is set once, not again on
                    // every later layout change.
                    view.removeOnLayoutChangeListener(this)
                    val watermarkImageView: ImageView = activity.findViewById(R.id.player_actionbar_watermark_iv)
                    val watermarkLayoutParams = watermarkImageView.layoutParams as CoordinatorLayout.LayoutParams
                    watermarkLayoutParams.bottomMargin = layout.height
                    watermarkImageView.layoutParams = watermarkLayoutParams
                }
            })
        }

    }


}
