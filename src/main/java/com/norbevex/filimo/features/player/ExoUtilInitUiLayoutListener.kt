/*
 * Layout listener that, on its first call only, tells the player state listener to refit watermark
 * margins to whether the controller is visible.
 */
package com.norbevex.filimo.features.player

import android.view.View
import com.google.android.exoplayer2.ui.PlayerView

class ExoUtilInitUiLayoutListener(private val playerView: PlayerView, private val util: ExoUtil) : View.OnLayoutChangeListener{
    override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        // Only the first layout pass is needed
        view.removeOnLayoutChangeListener(this)
        // Skipped silently when util has no playerStateListener set.
        util.playerStateListener?.updateWatermarkMargins(playerView.isControllerVisible)
    }

}
