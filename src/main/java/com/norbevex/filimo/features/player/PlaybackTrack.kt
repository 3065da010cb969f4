package com.norbevex.filimo.features.player

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

data class PlaybackTrack(
        val format: Format? = null,
        val trackGroups: TrackGroupArray? = null,
        val trackIndex: Int = 0,
        val groupIndex: Int = 0,
        val rendererIndex: Int = 0,
        val selectionOverride: DefaultTrackSelector.SelectionOverride? = null,
        val isDisabled: Boolean = false
) {

    companion object {
        /**
         * Creates a placeholder [PlaybackTrack] representing auto selection of a track.
         *
         * @return An [PlaybackTrack] that represents auto selection of a track.
         */
        fun autoSelect(): PlaybackTrack {
            return PlaybackTrack(trackIndex = AUTO_SELECT_TRACK_INDEX)
        }

        /**
         * Creates a placeholder [PlaybackTrack] representing deselection of a track.
         *
         * @param rendererIndex The [PlaybackTrack.rendererIndex] of the track.
         * @return An [PlaybackTrack] that represents deselection of a track.
         */
        fun disabled(rendererIndex: Int): PlaybackTrack {
            // trackIndex stays 0, so isAutoSelect is false; check isDisabled to tell this from the
            // first real track.
            return PlaybackTrack(rendererIndex = rendererIndex, isDisabled = true)
        }

        /**
         * Sentinel kept in trackIndex; isAutoSelect tests only this value, so any track built with
         * it reads as auto selection.
         */
        private const val AUTO_SELECT_TRACK_INDEX = Integer.MAX_VALUE

    }

    val isAutoSelect: Boolean
        get() = trackIndex == AUTO_SELECT_TRACK_INDEX
}
