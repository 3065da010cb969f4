// Stand-in for ExoPlayer 2.10's AdaptiveTrackSelection: its factory (see TrackSelection).
package com.google.android.exoplayer2.trackselection;

public final class AdaptiveTrackSelection implements TrackSelection {

    public static final class Factory implements TrackSelection.Factory {
    }

    private AdaptiveTrackSelection() {
    }
}
