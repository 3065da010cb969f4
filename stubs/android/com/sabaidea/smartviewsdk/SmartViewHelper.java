// Stand-in for the maker's Smart View SDK (not published) and the Samsung TV behind it: one
// helper per process that keeps its listeners and finds one TV of its own, which it casts to. The
// TV plays the stream it is handed with the ExoPlayer stand-in, which reads the HLS playlist for
// the duration and runs the position on the clock: it reports play success (or failure for an empty
// or unreachable link), the stream's start with its duration, its position each second while it
// plays and after each seek, and the end. The remote's commands (play, pause, seek, volume, mute)
// change its state and are reported; disconnecting stops it and reports DISCONNECTED (the TV stays
// found for the next cast).
package com.sabaidea.smartviewsdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.samsung.multiscreen.Error;
import com.samsung.multiscreen.Service;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import okhttp3.OkHttpClient;

public class SmartViewHelper {
    private static final int STEP_MS = 10_000;
    private static final int PROGRESS_MS = 1_000;
    private static SmartViewHelper instance;

    private final Context context;
    private final List<SmartViewInteraction> listeners = new ArrayList<>();
    private final Service tv = new Service("stand-in-tv", "Stand-in TV", "Samsung Smart TV");
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = this::reportProgress;
    private SimpleExoPlayer player;
    private int volume = 10;

    private SmartViewHelper(Context context) {
        this.context = context;
    }

    public static synchronized SmartViewHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SmartViewHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void addInteractionListener(SmartViewInteraction listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeInteractionListener(SmartViewInteraction listener) {
        listeners.remove(listener);
    }

    /** The TV a stream is cast to: the one TV this helper finds. */
    public Service getConnectedService() {
        return tv;
    }

    /** Has the TV play the stream from its start; the title and thumbnail are only shown on the TV. */
    public void playContent(String url, String title, String thumbUrl) {
        stop();
        if (url == null || url.isEmpty()) {
            handler.post(() -> report(l -> l.onPlayContentFailed(new Error(404, "No stream to play"))));
            return;
        }
        SimpleExoPlayer tvPlayer = ExoPlayerFactory.newSimpleInstance(context, null,
                new DefaultTrackSelector(new AdaptiveTrackSelection.Factory()), null);
        player = tvPlayer;
        tvPlayer.addListener(new Player.EventListener() {
            private boolean started;

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_READY && !started) {
                    started = true;
                    report(SmartViewInteraction::onPlayContentSuccess);
                    report(l -> l.onCastStateChanged(CastStates.CASTING));
                    report(SmartViewInteraction::onBufferingCompleted);
                    report(l -> l.onStreamStarted((int) tvPlayer.getDuration()));
                    reportProgress();
                } else if (playbackState == Player.STATE_ENDED) {
                    handler.removeCallbacks(progress);
                    report(SmartViewInteraction::onStreamFinished);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                stop();
                report(l -> l.onPlayContentFailed(new Error(500, String.valueOf(error.getCause()))));
            }
        });
        report(SmartViewInteraction::onBufferingStarted);
        tvPlayer.setPlayWhenReady(true);
        tvPlayer.prepare(new HlsMediaSource.Factory(new OkHttpDataSourceFactory(new OkHttpClient(),
                "SmartView", null)).createMediaSource(Uri.parse(url)));
    }

    public void volumeUp() {
        setVolume(Math.min(100, volume + 1));
    }

    public void volumeDown() {
        setVolume(Math.max(0, volume - 1));
    }

    public void mute() {
        report(l -> l.onMuteStateChanged(true));
    }

    public void unmute() {
        report(l -> l.onMuteStateChanged(false));
    }

    public void seekTo(int positionMs) {
        if (player != null) {
            player.seekTo(Math.max(0, positionMs));
            reportProgress();
        }
    }

    public void rewind() {
        if (player != null) {
            seekTo((int) player.getCurrentPosition() - STEP_MS);
        }
    }

    public void forward() {
        if (player != null) {
            seekTo((int) player.getCurrentPosition() + STEP_MS);
        }
    }

    public void play() {
        setPlaying(true);
    }

    public void pause() {
        setPlaying(false);
    }

    public void disconnect() {
        stop();
        report(l -> l.onConnectStateChanged(ConnectStates.DISCONNECTED));
    }

    private void stop() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** Reports the position, and again in a second while the stream plays. */
    private void reportProgress() {
        handler.removeCallbacks(progress);
        if (player == null) {
            return;
        }
        int positionMs = (int) player.getCurrentPosition();
        report(l -> l.onStreamProgress(positionMs));
        if (player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY) {
            handler.postDelayed(progress, PROGRESS_MS);
        }
    }

    private void setVolume(int level) {
        volume = level;
        report(l -> l.onVolumeChanged(volume));
    }

    private void setPlaying(boolean playing) {
        if (player != null) {
            player.setPlayWhenReady(playing);
            reportProgress();
        }
        report(l -> l.onPlayerStateChanged(playing));
    }

    private void report(Consumer<SmartViewInteraction> callback) {
        for (SmartViewInteraction listener : new ArrayList<>(listeners)) {
            callback.accept(listener);
        }
    }
}
