// Stand-in for the maker's Smart View SDK (not published) and the Samsung TV behind it: one
// helper per process that keeps its listeners and the remote's state. No TV can be discovered
// here, so no device is ever connected: the remote commands change nothing, and disconnecting
// reports DISCONNECTED to the listeners.
package com.sabaidea.smartviewsdk;

import android.content.Context;
import com.samsung.multiscreen.Service;
import java.util.ArrayList;
import java.util.List;

public class SmartViewHelper {
    private static SmartViewHelper instance;

    private final Context context;
    private final List<SmartViewInteraction> listeners = new ArrayList<>();
    private Service connectedService;
    private ConnectStates connectState = ConnectStates.DISCONNECTED;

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

    /** The TV a stream is cast to; null, as no TV is ever found. */
    public Service getConnectedService() {
        return connectedService;
    }

    public void volumeUp() {
    }

    public void volumeDown() {
    }

    public void mute() {
    }

    public void unmute() {
    }

    public void seekTo(int positionMs) {
    }

    public void rewind() {
    }

    public void forward() {
    }

    public void play() {
    }

    public void pause() {
    }

    public void disconnect() {
        connectedService = null;
        connectState = ConnectStates.DISCONNECTED;
        for (SmartViewInteraction listener : new ArrayList<>(listeners)) {
            listener.onConnectStateChanged(connectState);
        }
    }
}
