// Stand-in for ExoPlayer 2.10's MediaSource. A stand-in source is only read far enough to tell
// the stand-in player its duration and its tracks (see load); no media is decoded.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public interface MediaSource {

    /** What the player learns when it prepares a source. */
    final class Info {
        public long durationMs = C.TIME_UNSET;
        public final List<TrackGroup> videoGroups = new ArrayList<>();
        public final List<TrackGroup> audioGroups = new ArrayList<>();
        public final List<TrackGroup> textGroups = new ArrayList<>();
    }

    /**
     * Reads the source's manifest, or opens its stream, and adds what it finds to info. Blocks,
     * so the player calls it on its loader thread; throws what the data source throws.
     */
    void load(Info info) throws IOException;
}
