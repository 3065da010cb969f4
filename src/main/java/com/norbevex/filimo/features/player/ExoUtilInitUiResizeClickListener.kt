/*
 * Click listener that flips the player between fit and zoom resize modes, keeping
 * util.isDefaultVideoResizing and the exo_fit_to_screen icon in step with the current mode.
 */
package com.norbevex.filimo.features.player

import android.view.View
import android.widget.ImageButton
import com.norbevex.filimo.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

class ExoUtilInitUiResizeClickListener(private val playerView: PlayerView,private val util: ExoUtil) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Fit switches to zoom with the exit-fullscreen icon; otherwise it returns to fit with the
        // fullscreen icon, so repeated clicks alternate between the two.
        val strategy = if (util.isDefaultVideoResizing) {
            val fullscreenExit = com.norbevex.filimo.R.drawable.ic_action_fullscreen_exit
            playerView.findViewById<ImageButton>(R.id.exo_fit_to_screen).setImageResource(fullscreenExit)
            util.isDefaultVideoResizing = false
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        } else {
            val fullscreen = com.norbevex.filimo.R.drawable.ic_action_fullscreen
            playerView.findViewById<ImageButton>(R.id.exo_fit_to_screen).setImageResource(fullscreen)
            util.isDefaultVideoResizing = true
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        playerView.resizeMode = strategy
    }
}
