// Stand-in for ExoPlayer 2.10's SingleSampleMediaSource: one side-loaded sample, such as a
// subtitle file, offered as a track of the given format.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SingleSampleMediaSource implements MediaSource {

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public SingleSampleMediaSource createMediaSource(Uri uri, Format format, long durationUs) {
            return new SingleSampleMediaSource(uri, dataSourceFactory, format, durationUs);
        }
    }

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final Format format;
    private final long durationUs;

    private SingleSampleMediaSource(Uri uri, DataSource.Factory dataSourceFactory, Format format,
            long durationUs) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.format = format;
        this.durationUs = durationUs;
    }

    /**
     * The sample is never read here, because the data source factory goes unused, so a missing or
     * unreachable subtitle file does not fail preparation; ExoPlayer's SingleSampleMediaSource
     * loads the sample through that factory and reports the load error.
     */
    @Override
    public void load(Info info) {
        String mimeType = format.sampleMimeType;
        TrackGroup group = new TrackGroup(format);
        if (mimeType != null && mimeType.startsWith("video/")) {
            info.videoGroups.add(group);
        } else if (mimeType != null && mimeType.startsWith("audio/")) {
            info.audioGroups.add(group);
        } else {
            info.textGroups.add(group);
        }
        if (info.durationMs == C.TIME_UNSET && durationUs != C.TIME_UNSET) {
            info.durationMs = durationUs / 1000;
        }
    }

    @Override
    public String toString() {
        return "SingleSampleMediaSource[" + uri + ", " + format + "]";
    }
}
