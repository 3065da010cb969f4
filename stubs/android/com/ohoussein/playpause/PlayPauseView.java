// Stand-in for ohoussein's PlayPauseView (published only on a repository this build does not
// use): a round button that draws a play triangle or two pause bars, switched by change().
package com.ohoussein.playpause;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class PlayPauseView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean isPlay = true;

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        setClickable(true);
    }

    /** True shows the play icon, false the pause icon. */
    public boolean isPlay() {
        return isPlay;
    }

    public void change(boolean isPlay) {
        change(isPlay, true);
    }

    public void change(boolean isPlay, boolean withAnimation) {
        if (this.isPlay == isPlay) {
            return;
        }
        this.isPlay = isPlay;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        path.reset();
        if (isPlay) {
            path.moveTo(w * 0.35f, h * 0.25f);
            path.lineTo(w * 0.75f, h * 0.5f);
            path.lineTo(w * 0.35f, h * 0.75f);
            path.close();
        } else {
            path.addRect(w * 0.3f, h * 0.25f, w * 0.45f, h * 0.75f, Path.Direction.CW);
            path.addRect(w * 0.55f, h * 0.25f, w * 0.7f, h * 0.75f, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
    }
}
