// Stand-in for ExoPlayer 2.10's MergingMediaSource: plays its sources side by side (a movie with
// its side-loaded subtitles); the duration is the first source's.
package com.google.android.exoplayer2.source;

import java.io.IOException;
import java.util.Arrays;

public final class MergingMediaSource implements MediaSource {
    private final MediaSource[] mediaSources;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    @Override
    public void load(Info info) throws IOException {
        for (MediaSource mediaSource : mediaSources) {
            mediaSource.load(info);
        }
    }

    @Override
    public String toString() {
        return "MergingMediaSource" + Arrays.toString(mediaSources);
    }
}
