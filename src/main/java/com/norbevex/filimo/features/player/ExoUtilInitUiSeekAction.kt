/*
 * Seek callback that moves the player view's current player to the given position.
 */
package com.norbevex.filimo.features.player

import com.google.android.exoplayer2.ui.PlayerView

class ExoUtilInitUiSeekAction(private val playerView: PlayerView) :
    (Long) -> Unit {
    override fun invoke(position: Long) {
        playerView.player.seekTo(position)
    }
}
