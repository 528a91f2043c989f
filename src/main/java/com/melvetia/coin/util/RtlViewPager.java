/*
 * Keeps two position spaces apart: the physical index ViewPager uses and the logical index callers
 * see, equal in LTR and mirrored as count - position - 1 in RTL. ReversingAdapter flips positions
 * between ViewPager and the caller's adapter, ReversingOnPageChangeListener flips them before
 * callbacks reach listeners, and the public getters and setters convert in between.
 * layoutDirection is cached and changes only in onRtlPropertiesChanged, which makes ViewPager
 * place the pages again.
 */
package com.melvetia.coin.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager that lays its pages out right to left when the layout direction is RTL. Callers keep
 * using logical positions (0 is the first page in both directions); the adapter, the current item
 * and the page change callbacks are reversed here.
 */
public class RtlViewPager extends ViewPager {

    /**
     * Cached direction read by every conversion; it stays LTR until onRtlPropertiesChanged reports
     * RTL.
     */
    private int layoutDirection = View.LAYOUT_DIRECTION_LTR;
    /**
     * Maps each caller's listener to its wrapper so removeOnPageChangeListener can find the object
     * that was registered.
     */
    private final Map<OnPageChangeListener, ReversingOnPageChangeListener> pageChangeListeners = new HashMap<>();

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRtlPropertiesChanged(int direction) {
        super.onRtlPropertiesChanged(direction);
        // Any direction other than RTL is treated as LTR.
        int newDirection = direction == View.LAYOUT_DIRECTION_RTL ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
        if (newDirection != layoutDirection) {
            PagerAdapter adapter = super.getAdapter();
            // The logical page is read while the old direction still holds; read after the switch,
            // it would be mirrored the wrong way.
            int position = adapter != null ? getCurrentItem() : 0;
            layoutDirection = newDirection;
            if (adapter != null) {
                // notifyDataSetChanged makes ViewPager query getItemPosition again, which moves
                // pages to their new slots, and the saved logical page is then shown again.
                adapter.notifyDataSetChanged();
                setCurrentItem(position);
            }
        }
    }

    private boolean isRtl() {
        return layoutDirection == View.LAYOUT_DIRECTION_RTL;
    }

    private int reverse(int position) {
        PagerAdapter adapter = super.getAdapter();
        // With 5 pages in RTL, logical 0 is physical 4 and logical 4 is physical 0; in LTR, or
        // with no adapter, the position is returned as it is.
        return adapter != null && isRtl() ? adapter.getCount() - position - 1 : position;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter == null ? null : new ReversingAdapter(adapter));
        // Opens on the first logical page, which in RTL is the last physical one.
        setCurrentItem(0);
    }

    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        // Callers get back their own adapter, not the wrapper.
        return adapter instanceof ReversingAdapter ? ((ReversingAdapter) adapter).getWrapped() : adapter;
    }

    @Override
    public int getCurrentItem() {
        return reverse(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int position) {
        super.setCurrentItem(reverse(position));
    }

    @Override
    public void setCurrentItem(int position, boolean smoothScroll) {
        super.setCurrentItem(reverse(position), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingOnPageChangeListener reversing = new ReversingOnPageChangeListener(listener);
        pageChangeListeners.put(listener, reversing);
        super.addOnPageChangeListener(reversing);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingOnPageChangeListener reversing = pageChangeListeners.remove(listener);
        if (reversing != null) {
            super.removeOnPageChangeListener(reversing);
        }
    }

    @Override
    public void clearOnPageChangeListeners() {
        super.clearOnPageChangeListeners();
        pageChangeListeners.clear();
    }

    private class ReversingOnPageChangeListener implements OnPageChangeListener {
        private final OnPageChangeListener listener;

        ReversingOnPageChangeListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // ViewPager reports the physical left page and the offset toward its right neighbour;
            // in RTL these are turned into the logical page and offset.
            PagerAdapter adapter = RtlViewPager.super.getAdapter();
            int width = getWidth();
            // width > 0 skips the conversion before layout, so no offset is divided by a zero
            // width.
            if (isRtl() && adapter != null && width > 0) {
                int count = adapter.getCount();
                // Trace with width 1000, full-width pages, 5 pages, physical 2 and 300 px:
                // remainingWidth 300 steps once to physical 3 and drops to -700, so the caller
                // gets logical 1 with 700 px and offset 0.7.
                int remainingWidth = (int) (width * (1 - adapter.getPageWidth(position))) + positionOffsetPixels;
                while (position < count && remainingWidth > 0) {
                    position += 1;
                    remainingWidth -= (int) (width * adapter.getPageWidth(position));
                }
                position = count - position - 1;
                positionOffsetPixels = -remainingWidth;
                positionOffset = positionOffsetPixels / (width * adapter.getPageWidth(position));
            }
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // ViewPager's physical page is mirrored to the logical one before the caller sees it.
            listener.onPageSelected(reverse(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }

    private class ReversingAdapter extends PagerAdapterWrapper {

        ReversingAdapter(PagerAdapter adapter) {
            super(adapter);
        }

        /**
         * Uses the wrapper's own count to turn the physical positions ViewPager passes into the
         * logical ones the wrapped adapter knows.
         */
        private int flip(int position) {
            return isRtl() ? getCount() - position - 1 : position;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, flip(position), object);
        }

        @Override
        public int getItemPosition(Object object) {
            int position = super.getItemPosition(object);
            if (!isRtl()) {
                return position;
            }
            // After a direction change every page has to be placed again.
            if (position == POSITION_UNCHANGED || position == POSITION_NONE) {
                return POSITION_NONE;
            }
            // In RTL, unchanged pages are also reported as POSITION_NONE, so every
            // notifyDataSetChanged rebuilds them; other positions are mirrored into physical
            // slots.
            return getCount() - position - 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return super.getPageTitle(flip(position));
        }

        @Override
        public float getPageWidth(int position) {
            return super.getPageWidth(flip(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // instantiateItem, destroyItem and setPrimaryItem each pass the flipped position, so
            // the wrapped adapter only ever works with logical positions.
            return super.instantiateItem(container, flip(position));
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, flip(position), object);
        }
    }
}
