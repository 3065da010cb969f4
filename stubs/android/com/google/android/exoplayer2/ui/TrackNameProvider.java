// Stand-in for ExoPlayer 2.10's TrackNameProvider: a readable name for a track.
package com.google.android.exoplayer2.ui;

import com.google.android.exoplayer2.Format;

public interface TrackNameProvider {
    String getTrackName(Format format);
}
