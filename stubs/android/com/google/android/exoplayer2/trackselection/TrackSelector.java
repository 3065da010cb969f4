// Stand-in for ExoPlayer 2.10's TrackSelector: the player hands it the track groups offered to
// each of its renderers once a source is prepared.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class TrackSelector {

    /** Called by the stand-in player with its renderers' track types and their track groups. */
    public abstract void selectTracks(int[] rendererTrackTypes,
            TrackGroupArray[] rendererTrackGroups);
}
