// Stand-in for the rtl-viewpager library (not served by any registry): a ViewPager
// whose pages run right to left when the layout direction is right-to-left.
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class RtlViewPager extends ViewPager {
    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    private int flip(int position) {
        return getAdapter() == null || !isRtl() ? position : getAdapter().getCount() - 1 - position;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(flip(item));
    }

    @Override
    public int getCurrentItem() {
        return flip(super.getCurrentItem());
    }
}
