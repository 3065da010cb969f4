// Stand-in for ExoPlayer 2.10's TrackSelection. The stand-in player switches no tracks while
// playing, so only the factory type (of the adaptive selection) remains.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {

    interface Factory {
    }
}
