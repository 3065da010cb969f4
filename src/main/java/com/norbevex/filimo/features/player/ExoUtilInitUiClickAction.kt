/*
 * Click action that animates the player's parent layout, then forwards the click to the player
 * view unless util.isAd() returns true.
 */
package com.norbevex.filimo.features.player

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.exoplayer2.ui.PlayerView
import com.garrinix.androidcore.commons.isL
import com.norbevex.filimo.R

class ExoUtilInitUiClickAction(private val playerView: PlayerView, private val util: ExoUtil) :
    () -> Unit {
    override fun invoke() {
        isL {
            // The cast assumes the player's parent is a CoordinatorLayout and throws otherwise.
            val parent = playerView.parent as CoordinatorLayout
            // If the watermark exists, the transition animates only that view; the debug container
            // and its children are always excluded.
            AutoTransition().apply {
                parent.findViewById<ImageView>(R.id.player_actionbar_watermark_iv)?.let { addTarget(it) }
                parent.findViewById<LinearLayout>(R.id.new_player_debug_container)
                    ?.let { excludeTarget(it, true) }
                TransitionManager.beginDelayedTransition(parent, this)
            }
        }
        if (!util.isAd()) {
            playerView.performClick()
        }

    }
}
