/*
 * Mutable player snapshot of window, position, play-when-ready flag and subtitle index, plus a
 * playback-state enum.
 */
package com.norbevex.filimo.features.player

data class PlayerState(
        var window:Int = 0,
        var position: Long = 0,
        var whenReady: Boolean = true,

        var selectedSubtitleIndex: Int = 0
) {
    enum class PlaybackState{
        FINISHED,
        SEEKING,
        PLAYING_AD
    }


}
