/*
 * Abstract data-binding holder for a list screen. It exposes a video icon, its container, a
 * channel RecyclerView, a shimmer layout, a swipe-refresh layout, an included toolbar binding and
 * a sort label as public final fields. A concrete subclass implements setActivity to keep a
 * TopYouTubeActivity in mActivity.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.ui.topyoutube.TopYouTubeActivity;

public abstract class TopYouTubeBinding extends ViewDataBinding {

    public final ImageView videoIcon;
    public final RelativeLayout videoContainer;
    public final RecyclerView rvChannels;
    public final ShimmerFrameLayout shimmerLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbar;
    public final CustomTextView tvSortLabel;
    protected TopYouTubeActivity mActivity;

    /**
     * Of the nine view arguments, middleDividerOne and hasReachedEndText are not kept. The other
     * seven map one-to-one onto the fields in order, so a subclass must pass them in exactly this
     * sequence.
     */
    protected TopYouTubeBinding(Object bindingComponent, View root, int viewCount,
                                ImageView videoIcon, LinearLayout middleDividerOne,
                                RelativeLayout videoContainer, RecyclerView rvChannels,
                                ShimmerFrameLayout shimmerLayout,
                                SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar,
                                CustomTextView tvSortLabel, CustomTextView hasReachedEndText) {
        super(bindingComponent, root, viewCount);
        this.videoIcon = videoIcon;
        this.videoContainer = videoContainer;
        this.rvChannels = rvChannels;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvSortLabel = tvSortLabel;
    }

    public abstract void setActivity(TopYouTubeActivity activity);
}
