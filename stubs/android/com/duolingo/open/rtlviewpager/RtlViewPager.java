// Stand-in for the rtl-viewpager library (not served by any registry): a ViewPager whose pages
// run right to left when the app's layout direction is right-to-left. The adapter's pages are
// laid out in reverse, and every position the pager takes or hands out (current item, page
// listeners) is the adapter's own, so callers never see the reversal.
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.HashMap;
import java.util.Map;

public class RtlViewPager extends ViewPager {
    private final Map<OnPageChangeListener, OnPageChangeListener> listeners = new HashMap<>();

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Follows the app configuration, where the library tracks the view's resolved layout direction
     * through onRtlPropertiesChanged.
     */
    private boolean isRtl() {
        return getContext().getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    private int flip(int position) {
        PagerAdapter adapter = getAdapter();
        return adapter == null || !isRtl() ? position : adapter.getCount() - 1 - position;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter == null ? null : new Reversed(adapter));
    }

    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        return adapter == null ? null : ((Reversed) adapter).inner;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(flip(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(flip(item), smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        return flip(super.getCurrentItem());
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        OnPageChangeListener flipping = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(flip(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(flip(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        };
        listeners.put(listener, flipping);
        super.addOnPageChangeListener(flipping);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        OnPageChangeListener flipping = listeners.remove(listener);
        if (flipping != null) super.removeOnPageChangeListener(flipping);
    }

    /** The adapter's pages in the pager's order. */
    private final class Reversed extends PagerAdapter {
        final PagerAdapter inner;

        Reversed(PagerAdapter inner) {
            this.inner = inner;
            inner.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return inner.isViewFromObject(view, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return inner.instantiateItem(container, flip(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            inner.destroyItem(container, flip(position), object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            inner.setPrimaryItem(container, flip(position), object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            inner.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            inner.finishUpdate(container);
        }

        @Override
        public int getItemPosition(Object object) {
            int position = inner.getItemPosition(object);
            return position < 0 ? position : flip(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return inner.getPageTitle(flip(position));
        }

        @Override
        public float getPageWidth(int position) {
            return inner.getPageWidth(flip(position));
        }

        @Override
        public Parcelable saveState() {
            return inner.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            inner.restoreState(state, loader);
        }
    }
}
