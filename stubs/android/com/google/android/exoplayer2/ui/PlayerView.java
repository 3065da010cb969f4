// Stand-in for ExoPlayer 2.10's PlayerView: a FrameLayout that holds a player and shows or hides
// its controller. It inflates nothing of its own: its children come from the app's layout, and
// those with ExoPlayer's ids are used as the real view uses them: exo_controller (shown and
// hidden), exo_play and exo_pause (start and pause the player, one of them shown at a time) and
// exo_content_frame (an AspectRatioFrameLayout given the resize mode).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/**
 * Keeps the play and pause buttons in step with the attached player's state and toggles the app's
 * controller view on taps, reporting each change to the visibility listener.
 */
public class PlayerView extends FrameLayout {
    private final ComponentListener componentListener = new ComponentListener();
    private Player player;
    private boolean controllerVisible;
    private boolean isTouching;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    private PlayerControlView.VisibilityListener controllerVisibilityListener;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View controller = exoView("exo_controller");
        controllerVisible = controller != null && controller.getVisibility() == VISIBLE;
        View playButton = exoView("exo_play");
        if (playButton != null) {
            playButton.setOnClickListener(componentListener);
        }
        View pauseButton = exoView("exo_pause");
        if (pauseButton != null) {
            pauseButton.setOnClickListener(componentListener);
        }
        updatePlayPauseButtons();
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Only the event listener moves to the new player; the library's PlayerView also sends the
     * player's video and subtitles to its own views, which this stub does not.
     */
    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
        }
        updatePlayPauseButtons();
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        // Without an AspectRatioFrameLayout content frame the mode is only stored, while the
        // library's PlayerView fails a state check.
        View contentFrame = exoView("exo_content_frame");
        if (contentFrame instanceof AspectRatioFrameLayout) {
            ((AspectRatioFrameLayout) contentFrame).setResizeMode(resizeMode);
        }
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setControllerVisibilityListener(
            PlayerControlView.VisibilityListener listener) {
        controllerVisibilityListener = listener;
    }

    public boolean isControllerVisible() {
        return controllerVisible;
    }

    public void showController() {
        // Stays shown until hidden or tapped, unlike the library's controller, which hides itself
        // after its show timeout.
        setControllerVisible(true);
    }

    public void hideController() {
        setControllerVisible(false);
    }

    /** As in 2.10, a click shows the controller, or hides it when shown. */
    @Override
    public boolean performClick() {
        super.performClick();
        if (player == null) {
            return false;
        }
        setControllerVisible(!controllerVisible);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (player == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (isTouching) {
                    isTouching = false;
                    performClick();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void setControllerVisible(boolean visible) {
        if (controllerVisible == visible) {
            return;
        }
        controllerVisible = visible;
        View controller = exoView("exo_controller");
        if (controller != null) {
            controller.setVisibility(visible ? VISIBLE : GONE);
        }
        if (visible) {
            updatePlayPauseButtons();
        }
        if (controllerVisibilityListener != null) {
            controllerVisibilityListener.onVisibilityChange(visible ? VISIBLE : GONE);
        }
    }

    private void updatePlayPauseButtons() {
        boolean playing = player != null && player.getPlayWhenReady()
                && player.getPlaybackState() != Player.STATE_IDLE
                && player.getPlaybackState() != Player.STATE_ENDED;
        View playButton = exoView("exo_play");
        if (playButton != null) {
            playButton.setVisibility(playing ? GONE : VISIBLE);
        }
        View pauseButton = exoView("exo_pause");
        if (pauseButton != null) {
            pauseButton.setVisibility(playing ? VISIBLE : GONE);
        }
    }

    /** The app's child view with this ExoPlayer id, if its resources define the id. */
    private View exoView(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private final class ComponentListener implements Player.EventListener, OnClickListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updatePlayPauseButtons();
        }

        @Override
        public void onClick(View view) {
            if (player == null) {
                return;
            }
            if (view == exoView("exo_play")) {
                if (player.getPlaybackState() == Player.STATE_ENDED) {
                    player.seekTo(player.getCurrentWindowIndex(), 0);
                }
                player.setPlayWhenReady(true);
            } else if (view == exoView("exo_pause")) {
                player.setPlayWhenReady(false);
            }
        }
    }
}
