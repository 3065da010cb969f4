// Stand-in for ExoPlayer 2.10's PlayerControlView: only the listener of the controller's
// visibility remains; the controller views themselves are the app's (see PlayerView).
package com.google.android.exoplayer2.ui;

public final class PlayerControlView {

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private PlayerControlView() {
    }
}
