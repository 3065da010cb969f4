/*
 * Handles video events for a PlayerActivity. Size changes are ignored. When the first frame
 * renders, it fades the cover image out over 300 ms, shows the player view once that fade ends,
 * and records on the activity that rendering has started.
 */
package com.norbevex.filimo.ui.activities

import android.animation.Animator
import android.widget.ImageView
import com.norbevex.filimo.R
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.garrinix.androidcore.commons.toVisible

class PlayerVideoListener(private val activity: PlayerActivity) : SimpleExoPlayer.VideoListener {
    override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {

    }

    override fun onRenderedFirstFrame() {
        // Any running cover animator on the activity is cancelled before the fade-out below
        // starts.
        activity.coverAlphaInAnimator?.cancel()
        activity.findViewById<ImageView>(R.id.new_player_cover_iv)?.animate()
                ?.alpha(0f)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        activity.findViewById<PlayerView>(R.id.player_view)?.toVisible()

                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                })
                ?.setDuration(300)
        // This is set as soon as the fade is started, not after the 300 ms animation finishes or
        // the player view becomes visible.
        activity.isFirstFrameRendered = true
    }

}
