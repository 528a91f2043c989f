/*
 * Scrolls the list a few pixels at a time from a Runnable that reposts itself on the view, about
 * every 16 ms. startAutoScroll starts that chain; it ends at the last item when looping is off, or
 * when the view is detached. canTouch decides whether touch events reach the list at all. After
 * the view is attached again, scrolling resumes only when startAutoScroll is called again.
 */
package com.melvetia.coin.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that keeps scrolling by itself (the hot coins strip). With looping on it jumps
 * back to the first item when the end is reached; with touch off the user cannot stop or drag it.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    /**
     * 16 ms between steps is about 60 steps a second; with SPEED 2 that is about 125 pixels a
     * second.
     */
    private static final long FRAME_DELAY = 16L;
    private static final int SPEED = 2;

    private boolean loopEnabled;
    private boolean canTouch = true;
    /**
     * Checked at the start of each step, so a step that is already posted does nothing once this
     * is false.
     */
    private boolean running;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // The direction is read from the layout manager at every step; without a layout
            // manager the vertical check is used.
            boolean horizontal = getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
            boolean canScroll = horizontal ? canScrollHorizontally(1) : canScrollVertically(1);
            if (canScroll) {
                if (horizontal) {
                    scrollBy(SPEED, 0);
                } else {
                    scrollBy(0, SPEED);
                }
            } else if (loopEnabled && getAdapter() != null && getAdapter().getItemCount() > 0) {
                // Looping jumps to the first item and keeps the chain going; with looping off or
                // an empty adapter, the chain ends at the last item.
                scrollToPosition(0);
            } else {
                running = false;
                return;
            }
            postDelayed(this, FRAME_DELAY);
        }
    };

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /** Starts (or restarts) the automatic scrolling. */
    public void startAutoScroll() {
        // Removing any pending step first keeps a second call from starting a parallel chain at
        // double speed.
        removeCallbacks(scrollTask);
        running = true;
        postDelayed(scrollTask, FRAME_DELAY);
    }

    private void stopAutoScroll() {
        running = false;
        removeCallbacks(scrollTask);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // With touch off the view intercepts every gesture, so its children never receive one.
        return !canTouch || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // With touch off the event is consumed without scrolling.
        return canTouch ? super.onTouchEvent(e) : true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the chain so no step runs on a detached view.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
