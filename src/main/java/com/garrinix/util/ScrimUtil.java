/*
 * Builds a rectangular gradient drawable whose color fades along a cubic curve toward one or two
 * edges. The stop colors are fixed at creation. A shader factory rebuilds the linear gradient for
 * each new size, so it always spans the drawable's bounds.
 */
package com.garrinix.util;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;

/**
 * Utility class for managing scrims
 */
public class ScrimUtil {

    private ScrimUtil() {
    }

    /**
     * Clamps v into [min, max]; if min exceeds max, min is returned.
     */
    public static float constrain(float min, float max, float v) {
        return Math.max(min, Math.min(max, v));
    }

    /**
     * @return Drawable that add a cubic gradient scrim to its bounds.
     * @param scrimColor Should usually be white or black.
     */
    public static Drawable makeCubicGradientScrimDrawable(int scrimColor, int numStops, int direction) {
        // At least two stops are needed because each stop's position divides by numStops - 1.
        numStops = Math.max(numStops, 2);

        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());

        final int[] stopColors = new int[numStops];

        int red = Color.red(scrimColor);
        int green = Color.green(scrimColor);
        int blue = Color.blue(scrimColor);
        int alpha = Color.alpha(scrimColor);

        for (int i = 0; i < numStops; i++) {
            // Stop i sits at x = i / (numStops - 1), with alpha scaled by x cubed; with 3 stops
            // the opacities are 0, 0.125 and 1 of the scrim color's alpha.
            float x = i * 1f / (numStops - 1);
            float opacity = constrain(0, 1, (float) Math.pow(x, 3));
            stopColors[i] = Color.argb((int) (alpha * opacity), red, green, blue);
        }

        float startXFactor = 0f, startYFactor = 0f, endXFactor = 0f, endYFactor = 0f;

        // Only START and END match this mask; the plain LEFT and RIGHT constants do not, so they
        // fall to the default with no horizontal change.
        switch (direction & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {

            case Gravity.START:
                // The gradient runs from the right edge, where the transparent first stop sits, to
                // x = 0, so the opaque end is at the left edge.
                startXFactor = 1f;
                endXFactor = 0f;
                break;

            case Gravity.END:
                startXFactor = 0f;
                endXFactor = 1f;
                break;

            default:
                // A factor pair of 0 and 0 gives no change along that axis, so a vertical-only
                // direction yields a purely vertical fade.
                startXFactor = 0f;
                endXFactor = 0f;
        }

        switch (direction & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                // TOP makes the scrim opaque at the top edge and transparent at the bottom; BOTTOM
                // reverses this.
                startYFactor = 1f;
                endYFactor = 0f;
                break;
            case Gravity.BOTTOM:
                startYFactor = 0f;
                endYFactor = 1f;
                break;
            default:
                startYFactor = 0f;
                endYFactor = 0f;
                break;
        }


        final float startX = startXFactor,
                startY = startYFactor,
                endX = endXFactor,
                endY = endYFactor;

        paintDrawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {

            @Override
            public Shader resize(int width, int height) {
                // Positions are the width or height times the factors, e.g. for BOTTOM on a
                // drawable 200 pixels high the gradient goes from y = 0 to y = 200.
                return new LinearGradient(
                        width * startX, height * startY, width * endX, height * endY, // Coordinates

                        stopColors, // Colors to be distributed between ^^ those coords
                        null, // Stops - defaults to evenly spaced.
                        Shader.TileMode.CLAMP // Extend the edge colors past the ends.
                );
            }
        });

        return paintDrawable;

    }
}
