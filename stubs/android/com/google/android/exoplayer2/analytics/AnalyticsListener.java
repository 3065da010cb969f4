// Stand-in for ExoPlayer 2.10's AnalyticsListener: the player's analytics events, each with the
// time and playback position it happened at. The stand-in player reports seeks.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {

    final class EventTime {
        public final long realtimeMs;
        public final int windowIndex;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, int windowIndex, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.windowIndex = windowIndex;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }

    default void onSeekStarted(EventTime eventTime) {
    }
}
