// Stand-in for the material-menu library's button (see MaterialMenuDrawable): draws its icon state
// as plain lines (burger, arrow, cross or check), mirrored when right-to-left is on.
package com.balysv.materialmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MaterialMenuView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MaterialMenuDrawable.IconState state = MaterialMenuDrawable.IconState.BURGER;
    private boolean rtl;

    public MaterialMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colour and stroke width are fixed and attrs are ignored; the library reads them from XML
        // attributes.
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setRTLEnabled(boolean rtlEnabled) {
        rtl = rtlEnabled;
        invalidate();
    }

    /**
     * The library animates between icon states; this stub sets the state at once and redraws.
     */
    public void animateIconState(MaterialMenuDrawable.IconState iconState) {
        state = iconState;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), l = w * .3f, r = w * .7f, t = h * .35f, b = h * .65f, m = h / 2;
        if (rtl) {
            canvas.scale(-1, 1, w / 2, m);
        }
        switch (state) {
            case BURGER:
                canvas.drawLine(l, t, r, t, paint);
                canvas.drawLine(l, m, r, m, paint);
                canvas.drawLine(l, b, r, b, paint);
                break;
            case ARROW:
                canvas.drawLine(l, m, r, m, paint);
                canvas.drawLine(l, m, w / 2, t, paint);
                canvas.drawLine(l, m, w / 2, b, paint);
                break;
            case X:
                canvas.drawLine(l, t, r, b, paint);
                canvas.drawLine(l, b, r, t, paint);
                break;
            case CHECK:
                canvas.drawLine(l, m, w * .45f, b, paint);
                canvas.drawLine(w * .45f, b, r, t, paint);
                break;
        }
    }
}
