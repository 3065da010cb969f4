// Stand-in for ExoPlayer 2.10's SimpleExoPlayer. It decodes and renders nothing: prepare() reads
// the source's manifest (or opens a progressive stream) on a loader thread to learn its duration,
// its tracks or its error, then the player is READY and its position runs on the clock while
// playWhenReady is set, up to the duration, where it is ENDED. Listeners are called on the thread
// that built the player.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SimpleExoPlayer implements Player {

    /** @deprecated As in 2.10, kept for the listeners written against it. */
    @Deprecated
    public interface VideoListener {
        default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                float pixelWidthHeightRatio) {
        }

        default void onRenderedFirstFrame() {
        }
    }

    /** The renderers DefaultRenderersFactory puts first, in its order. */
    private static final int[] RENDERER_TRACK_TYPES =
            {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

    private final TrackSelector trackSelector;
    private final Handler handler;
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AnalyticsListener> analyticsListeners =
            new CopyOnWriteArrayList<>();
    private final Runnable endOfMediaCheck = this::checkEndOfMedia;

    private AudioAttributes audioAttributes;
    private boolean handleAudioFocus;
    private int videoScalingMode = C.VIDEO_SCALING_MODE_DEFAULT;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int loadGeneration;
    private long durationMs = C.TIME_UNSET;
    private int windowIndex;
    private long positionMs;
    private long positionRealtimeMs;
    private boolean released;

    protected SimpleExoPlayer(Context context, RenderersFactory renderersFactory,
            TrackSelector trackSelector, LoadControl loadControl) {
        this.trackSelector = trackSelector;
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        this.audioAttributes = audioAttributes;
        // handleAudioFocus is only stored and no audio focus is ever requested, unlike the
        // library, which manages focus when it is true.
        this.handleAudioFocus = handleAudioFocus;
    }

    public AudioAttributes getAudioAttributes() {
        return audioAttributes;
    }

    public void setVideoScalingMode(int videoScalingMode) {
        // Only stored; the library hands the mode on to its video renderers.
        this.videoScalingMode = videoScalingMode;
    }

    public int getVideoScalingMode() {
        return videoScalingMode;
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    /**
     * With resetPosition false, playback starts where the last seekTo put it. The source is read
     * on the loader thread; READY, or IDLE with onPlayerError, follows on the player's thread.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        // resetState is ignored; in the library it also drops the old timeline, manifest and track
        // selections.
        if (released) {
            return;
        }
        syncPosition();
        int generation = ++loadGeneration;
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        durationMs = C.TIME_UNSET;
        setPlaybackState(STATE_BUFFERING);
        loader.execute(() -> {
            MediaSource.Info info = new MediaSource.Info();
            IOException error = null;
            try {
                mediaSource.load(info);
            } catch (IOException e) {
                error = e;
            } catch (RuntimeException e) {
                error = new IOException(e);
            }
            IOException loadError = error;
            handler.post(() -> onSourceLoaded(generation, info, loadError));
        });
    }

    private void onSourceLoaded(int generation, MediaSource.Info info, IOException error) {
        if (released || generation != loadGeneration) {
            return;
        }
        if (error != null) {
            setPlaybackState(STATE_IDLE);
            ExoPlaybackException exception = ExoPlaybackException.createForSource(error);
            for (EventListener listener : listeners) {
                listener.onPlayerError(exception);
            }
            return;
        }
        durationMs = info.durationMs;
        trackSelector.selectTracks(RENDERER_TRACK_TYPES, new TrackGroupArray[] {
                toArray(info.videoGroups), toArray(info.audioGroups), toArray(info.textGroups)});
        if (durationMs != C.TIME_UNSET && positionMs >= durationMs) {
            positionMs = durationMs;
            setPlaybackState(STATE_ENDED);
        } else {
            setPlaybackState(STATE_READY);
        }
    }

    private static TrackGroupArray toArray(List<TrackGroup> groups) {
        return new TrackGroupArray(groups.toArray(new TrackGroup[0]));
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        syncPosition();
        this.playWhenReady = playWhenReady;
        notifyStateChanged();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    /** A seek past a known duration ends playback; a seek from ENDED makes it READY again. */
    @Override
    public void seekTo(int windowIndex, long positionMs) {
        AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime(
                SystemClock.elapsedRealtime(), this.windowIndex, getCurrentPosition());
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onSeekStarted(eventTime);
        }
        // Any window index is taken, where the library throws IllegalSeekPositionException for one
        // outside a non-empty timeline.
        this.windowIndex = windowIndex;
        this.positionMs = Math.max(0, positionMs);
        positionRealtimeMs = SystemClock.elapsedRealtime();
        if (playbackState == STATE_READY || playbackState == STATE_ENDED) {
            boolean pastEnd = durationMs != C.TIME_UNSET && this.positionMs >= durationMs;
            if (pastEnd) {
                this.positionMs = durationMs;
            }
            setPlaybackState(pastEnd ? STATE_ENDED : STATE_READY);
        }
        scheduleEndOfMediaCheck();
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs;
        if (isAdvancing()) {
            position += SystemClock.elapsedRealtime() - positionRealtimeMs;
        }
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    @Override
    public void release() {
        syncPosition();
        released = true;
        playbackState = STATE_IDLE;
        loader.shutdownNow();
        handler.removeCallbacksAndMessages(null);
    }

    private boolean isAdvancing() {
        return playbackState == STATE_READY && playWhenReady;
    }

    private void syncPosition() {
        positionMs = getCurrentPosition();
        positionRealtimeMs = SystemClock.elapsedRealtime();
    }

    private void setPlaybackState(int playbackState) {
        if (this.playbackState == playbackState) {
            return;
        }
        syncPosition();
        this.playbackState = playbackState;
        notifyStateChanged();
    }

    private void notifyStateChanged() {
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
        scheduleEndOfMediaCheck();
    }

    private void scheduleEndOfMediaCheck() {
        handler.removeCallbacks(endOfMediaCheck);
        if (!released && isAdvancing() && durationMs != C.TIME_UNSET) {
            handler.postDelayed(endOfMediaCheck, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private void checkEndOfMedia() {
        if (isAdvancing() && getCurrentPosition() >= durationMs) {
            setPlaybackState(STATE_ENDED);
        } else {
            scheduleEndOfMediaCheck();
        }
    }
}
