package com.norbevex.filimo.widget.tooltip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

/**
 * A tooltip bubble that points at an anchor view. It is laid over the activity's window, closes
 * by its close policy or after its show duration, and is found again by its id.
 */
public final class Tooltip {

    private Tooltip() {
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipViewImpl(context, builder);
    }

    /**
     * Removes the tooltip with this id from the activity's window, if it is showing.
     */
    public static void remove(Context context, int tooltipId) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            View child = root.getChildAt(i);
            if (child instanceof TooltipView && ((TooltipView) child).getTooltipId() == tooltipId) {
                ((TooltipView) child).remove();
                return;
            }
        }
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Where the tooltip stands relative to its anchor.
     */
    public enum Gravity {
        BOTTOM
    }

    public interface Callback {
        void onTooltipClose(TooltipView tooltip, boolean fromUser, boolean containsTouch);

        void onTooltipFailed(TooltipView view);

        void onTooltipShown(TooltipView view);

        void onTooltipHidden(TooltipView view);
    }

    public interface TooltipView {
        int getTooltipId();

        void show();

        /**
         * Closes the tooltip as if its time had run out.
         */
        void hide();

        /**
         * Takes the tooltip off the window at once.
         */
        void remove();
    }

    /**
     * Which touches close the tooltip, and whether such a touch still reaches the views below.
     */
    public static final class ClosePolicy {
        public static final ClosePolicy TOUCH_INSIDE_NO_CONSUME = new ClosePolicy(true, false);

        final boolean closeOnTouchInside;
        final boolean consumeTouch;

        private ClosePolicy(boolean closeOnTouchInside, boolean consumeTouch) {
            this.closeOnTouchInside = closeOnTouchInside;
            this.consumeTouch = consumeTouch;
        }
    }

    /**
     * The bubble's floating: it moves radius dp up and down, each way in duration ms.
     */
    public static final class AnimationBuilder {
        public static final AnimationBuilder SLOW = new AnimationBuilder(4, 600);

        final int radiusDp;
        final long duration;

        private AnimationBuilder(int radiusDp, long duration) {
            this.radiusDp = radiusDp;
            this.duration = duration;
        }
    }

    public static final class Builder {
        final int id;
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = ClosePolicy.TOUCH_INSIDE_NO_CONSUME;
        long showDuration;
        Callback callback;
        CharSequence text;
        boolean overlay = true;
        boolean arrow = true;
        int color = 0xFF000000;
        int textColor = 0xFFFFFFFF;
        int maxWidth;
        Typeface typeface;
        AnimationBuilder floatingAnimation;

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        /**
         * A showDuration of 0 or less keeps the tooltip until it is closed by touch or removed.
         */
        public Builder closePolicy(ClosePolicy policy, long showDuration) {
            this.closePolicy = policy;
            this.showDuration = showDuration;
            return this;
        }

        public Builder withCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /**
         * The overlay is a soft disc over the anchor that draws the eye to it.
         */
        public Builder withOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder withColor(int color) {
            this.color = color;
            return this;
        }

        public Builder withTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * The widest the text may be, in pixels.
         */
        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder floatingAnimation(AnimationBuilder animation) {
            this.floatingAnimation = animation;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
