/*
 * Builds a tooltip from a Tooltip.Builder and runs it from show to removal. The constructor builds
 * a fixed tree: this full-window layer, then bubbleFrame, then a vertical bubble holding the arrow
 * above the text box. show attaches the layer to the activity's decor view, fades bubbleFrame in,
 * and can start the floating animation and the timed hide. A timed hide or a touch goes through
 * close, which tells the callback, fades out, then calls remove to detach and report
 * onTooltipHidden. onLayout places the bubble under the anchor and stores both window locations,
 * and onDraw reads them to draw the overlay disc.
 */
package com.norbevex.filimo.widget.tooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tooltip on screen: a full-window layer holding the bubble (an arrow over a rounded text
 * box) placed under its anchor. Touches pass through the layer to the views below.
 */
final class TooltipViewImpl extends FrameLayout implements Tooltip.TooltipView {

    /**
     * Length of the fade-in and fade-out, in milliseconds.
     */
    private static final long FADE_DURATION = 200;

    private final Tooltip.Builder builder;
    private final FrameLayout bubbleFrame;
    private final LinearLayout bubble;
    private final View arrowView;
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * onLayout fills these window positions and onDraw reads them, so the overlay uses the
     * positions from the last layout.
     */
    private final int[] anchorLocation = new int[2];
    private final int[] ownLocation = new int[2];
    /**
     * A single Runnable instance, so that removeCallbacks can find the one postDelayed queued.
     */
    private final Runnable hideRunnable = this::hide;

    private ObjectAnimator floatingAnimator;
    /**
     * Set only in close and never cleared, so each tooltip starts closing at most once.
     */
    private boolean isClosing;

    TooltipViewImpl(Context context, Tooltip.Builder builder) {
        super(context);
        this.builder = builder;
        // A FrameLayout skips onDraw unless this is false, so the overlay disc is drawn only when
        // it is asked for.
        setWillNotDraw(!builder.overlay);
        // Uses the bubble's RGB at alpha 0x40 out of 0xFF, about 25% opacity. With the default
        // black, the disc is a faint black.
        overlayPaint.setColor(Color.argb(0x40, Color.red(builder.color), Color.green(builder.color), Color.blue(builder.color)));

        arrowView = new ArrowView(context, builder.color);
        // A GONE child takes no room in the LinearLayout, so without the arrow the text box starts
        // right at the anchor's bottom.
        arrowView.setVisibility(builder.arrow ? VISIBLE : GONE);

        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(builder.textColor);
        if (builder.typeface != null) {
            textView.setTypeface(builder.typeface);
        }
        // The default maxWidth of 0 leaves the width unlimited.
        if (builder.maxWidth > 0) {
            textView.setMaxWidth(builder.maxWidth);
        }
        textView.setPadding(dp(12), dp(8), dp(12), dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.color);
        background.setCornerRadius(dp(4));
        textView.setBackground(background);

        bubble = new LinearLayout(context);
        bubble.setOrientation(LinearLayout.VERTICAL);
        // The arrow is 12 by 6 dp and is added first, so in the vertical layout it sits above the
        // text box.
        bubble.addView(arrowView, new LinearLayout.LayoutParams(dp(12), dp(6)));
        bubble.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        bubbleFrame = new FrameLayout(context);
        bubbleFrame.addView(bubble, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // TOP|LEFT places the frame at the layer's origin, so the translations set in onLayout are
        // plain x and y offsets.
        addView(bubbleFrame, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
    }

    @Override
    public int getTooltipId() {
        return builder.id;
    }

    /**
     * Fails when there is no activity or the anchor is not attached to a window.
     */
    @Override
    public void show() {
        Activity activity = Tooltip.findActivity(getContext());
        // A null window token means the anchor isn't attached to a window, so there is nothing to
        // measure against.
        if (activity == null || builder.anchor == null || builder.anchor.getWindowToken() == null) {
            if (builder.callback != null) {
                builder.callback.onTooltipFailed(this);
            }
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // Covering the whole window lets dispatchTouchEvent see every touch, and the overlay can
        // be drawn anywhere.
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only bubbleFrame fades; the overlay disc is drawn by this layer and appears at once.
        bubbleFrame.setAlpha(0f);
        bubbleFrame.animate().alpha(1f).setDuration(FADE_DURATION);
        if (builder.floatingAnimation != null) {
            int radius = dp(builder.floatingAnimation.radiusDp);
            // The floating animator moves bubble while onLayout moves bubbleFrame, so the two
            // translations add up instead of overwriting each other. With SLOW, the bubble swings
            // from -4 dp to +4 dp in 600 ms and then back.
            floatingAnimator = ObjectAnimator.ofFloat(bubble, "translationY", -radius, radius);
            floatingAnimator.setDuration(builder.floatingAnimation.duration);
            floatingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            floatingAnimator.setRepeatMode(ValueAnimator.REVERSE);
            floatingAnimator.start();
        }
        // A showDuration of 0 or less posts nothing, so only a touch or remove ends the tooltip.
        if (builder.showDuration > 0) {
            postDelayed(hideRunnable, builder.showDuration);
        }
        if (builder.callback != null) {
            builder.callback.onTooltipShown(this);
        }
    }

    @Override
    public void hide() {
        close(false, false);
    }

    @Override
    public void remove() {
        // Drops a pending timed hide so it can't run after removal.
        removeCallbacks(hideRunnable);
        if (floatingAnimator != null) {
            floatingAnimator.cancel();
        }
        bubbleFrame.animate().cancel();
        ViewGroup parent = (ViewGroup) getParent();
        // With no parent the tooltip isn't showing, so onTooltipHidden is reported only when the
        // view is really taken off.
        if (parent != null) {
            parent.removeView(this);
            if (builder.callback != null) {
                builder.callback.onTooltipHidden(this);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The floating animator repeats forever; it is cancelled here in case the window goes away
        // without remove being called.
        if (floatingAnimator != null) {
            floatingAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void close(boolean fromUser, boolean containsTouch) {
        // Ignores a second close, for example a touch during the fade-out, and a close on a
        // tooltip that isn't attached.
        if (isClosing || getParent() == null) {
            return;
        }
        isClosing = true;
        removeCallbacks(hideRunnable);
        if (builder.callback != null) {
            builder.callback.onTooltipClose(this, fromUser, containsTouch);
        }
        // remove runs only after the fade-out finishes normally.
        bubbleFrame.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(this::remove);
    }

    /**
     * Places the bubble below the anchor, centred on it but kept inside this layer, with the
     * arrow under the anchor's centre.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // show attaches only when the anchor is non-null, so it is set here. Subtracting this
        // layer's window position gives the anchor's position inside the layer.
        builder.anchor.getLocationInWindow(anchorLocation);
        getLocationInWindow(ownLocation);
        float anchorCenterX = anchorLocation[0] - ownLocation[0] + builder.anchor.getWidth() / 2f;
        float anchorBottom = anchorLocation[1] - ownLocation[1] + builder.anchor.getHeight();
        int bubbleWidth = bubbleFrame.getWidth();
        // Clamps the bubble's left edge to between 0 and width minus bubbleWidth. Example: layer
        // 1080, bubble 400, anchor centre 1000 gives 800, clamped to 680.
        float x = Math.max(0f, Math.min(anchorCenterX - bubbleWidth / 2f, getWidth() - bubbleWidth));
        bubbleFrame.setTranslationX(x);
        bubbleFrame.setTranslationY(anchorBottom);
        // The arrow's offset is measured inside the bubble. Continuing the example with a 36 px
        // arrow: 1000 − 680 − 18 = 302.
        arrowView.setTranslationX(anchorCenterX - x - arrowView.getWidth() / 2f);
    }

    /**
     * A touch inside the bubble closes it when the policy says so; it is consumed only when the
     * policy says so.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false for ACTION_DOWN makes the decor view offer the touch to the views below
        // this layer. Other actions are also refused, so touches go through to those views.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        Rect bubbleRect = new Rect();
        // The hit rect is in this layer's coordinates and includes the translation set in
        // onLayout, matching the event's local x and y.
        bubbleFrame.getHitRect(bubbleRect);
        boolean inside = bubbleRect.contains((int) event.getX(), (int) event.getY());
        if (inside && builder.closePolicy.closeOnTouchInside) {
            close(true, true);
        }
        // With TOUCH_INSIDE_NO_CONSUME the touch closes the tooltip, but false is still returned,
        // so the touch reaches the view below too.
        return inside && builder.closePolicy.consumeTouch;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (builder.overlay) {
            float cx = anchorLocation[0] - ownLocation[0] + builder.anchor.getWidth() / 2f;
            float cy = anchorLocation[1] - ownLocation[1] + builder.anchor.getHeight() / 2f;
            // The radius is three quarters of the anchor's larger side; for example a 100×40
            // anchor gets a radius of 75.
            canvas.drawCircle(cx, cy, Math.max(builder.anchor.getWidth(), builder.anchor.getHeight()) * 0.75f, overlayPaint);
        }
    }

    private int dp(int value) {
        // The cast truncates: at a density of 2.625, 12 dp is 31.5 and becomes 31 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * A triangle pointing up at the anchor.
     */
    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowView(Context context, int color) {
            super(context);
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            // The apex is at the top centre and the base runs along the bottom edge, so the
            // triangle points up.
            path.moveTo(getWidth() / 2f, 0f);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(0f, getHeight());
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
