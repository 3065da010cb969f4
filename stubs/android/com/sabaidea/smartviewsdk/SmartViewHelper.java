// Stand-in for the maker's Smart View SDK (not published) and the Samsung TV behind it: one
// helper per process that keeps its listeners and finds one TV of its own, which it casts to. The
// TV plays nothing: the remote's commands change its state (playing, position, volume, mute) and
// it reports each change to the listeners; disconnecting stops it and reports DISCONNECTED (the TV stays found for the next cast).
package com.sabaidea.smartviewsdk;

import android.content.Context;
import com.samsung.multiscreen.Service;
import java.util.ArrayList;
import java.util.List;

public class SmartViewHelper {
    private static final int STEP_MS = 10_000;
    private static SmartViewHelper instance;

    private final Context context;
    private final List<SmartViewInteraction> listeners = new ArrayList<>();
    private final Service tv = new Service("stand-in-tv", "Stand-in TV", "Samsung Smart TV");
    private boolean playing;
    private boolean muted;
    private int volume = 10;
    private int positionMs;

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

    public void volumeUp() {
        setVolume(Math.min(100, volume + 1));
    }

    public void volumeDown() {
        setVolume(Math.max(0, volume - 1));
    }

    public void mute() {
        setMuted(true);
    }

    public void unmute() {
        setMuted(false);
    }

    public void seekTo(int positionMs) {
        this.positionMs = Math.max(0, positionMs);
        for (SmartViewInteraction listener : new ArrayList<>(listeners)) {
            listener.onStreamProgress(this.positionMs);
        }
    }

    public void rewind() {
        seekTo(positionMs - STEP_MS);
    }

    public void forward() {
        seekTo(positionMs + STEP_MS);
    }

    public void play() {
        setPlaying(true);
    }

    public void pause() {
        setPlaying(false);
    }

    public void disconnect() {
        playing = false;
        positionMs = 0;
        for (SmartViewInteraction listener : new ArrayList<>(listeners)) {
            listener.onConnectStateChanged(ConnectStates.DISCONNECTED);
        }
    }

    private void setVolume(int level) {
        volume = level;
        for (SmartViewInteraction listener : new ArrayList<>(listeners)) {
            listener.onVolumeChanged(volume);
        }
    }

    private void setMuted(boolean muted) {
        this.muted = muted;
        for (SmartViewInteraction listener : new ArrayList<>(listeners)) {
            listener.onMuteStateChanged(muted);
        }
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        for (SmartViewInteraction listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playing);
        }
    }
}
