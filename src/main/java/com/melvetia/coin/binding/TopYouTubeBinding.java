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
    public final RecyclerView videoList;
    public final ShimmerFrameLayout shimmerContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final SearchInputBinding includedToolbar;
    public final CustomTextView emptyText;
    protected TopYouTubeActivity mActivity;

    /**
     * middleDividerOne and hasReachedEndText are accepted but never kept, so code cannot reach
     * them through this binding.
     */
    protected TopYouTubeBinding(Object bindingComponent, View root, int viewCount,
                                ImageView videoIcon, LinearLayout middleDividerOne,
                                RelativeLayout videoContainer, RecyclerView videoList,
                                ShimmerFrameLayout shimmerContainer,
                                SwipeRefreshLayout refreshLayout, SearchInputBinding includedToolbar,
                                CustomTextView emptyText, CustomTextView hasReachedEndText) {
        super(bindingComponent, root, viewCount);
        this.videoIcon = videoIcon;
        this.videoContainer = videoContainer;
        this.videoList = videoList;
        this.shimmerContainer = shimmerContainer;
        this.refreshLayout = refreshLayout;
        // The included toolbar is a child binding and not a plain view.
        this.includedToolbar = includedToolbar;
        this.emptyText = emptyText;
    }

    /**
     * The concrete binding stores the activity in mActivity.
     */
    public abstract void setActivity(TopYouTubeActivity activity);
}
