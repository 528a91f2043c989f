/*
 * Abstract base for the investing binding: exposes eight of the views passed in as public final
 * fields, and holds the activity that the subclass's setActivity stores and its click handling
 * reads.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.ui.investing.InvestingActivity;

public abstract class InvestingFragmentBinding extends ViewDataBinding {
    public final CustomTextView sortTypeText;
    public final CustomTextView termText;

    public final RelativeLayout emptyLayout;
    public final RelativeLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerContainer;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleView;
    /**
     * Protected so the subclass can assign it in setActivity and read it when a click arrives;
     * null until set.
     */
    protected InvestingActivity activity;

    /**
     * Parameter names differ from field names: rvCoin becomes recyclerView, swipeRefreshLayout
     * becomes swipeRefresh, tvSortType becomes sortTypeText and tvTerm becomes termText.
     */
    protected InvestingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSort, LinearLayout llCoinInvest, RelativeLayout emptyLayout, RelativeLayout loadingLayout, RecyclerView rvCoin, ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeRefreshLayout, TextView titleView, CustomTextView tvSortType, CustomTextView tvTerm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = rvCoin;
        this.shimmerContainer = shimmerViewContainer;
        this.swipeRefresh = swipeRefreshLayout;
        this.titleView = titleView;
        this.sortTypeText = tvSortType;
        this.termText = tvTerm;
    }

    /**
     * Implementations store the activity and must accept null.
     */
    public abstract void setActivity(@Nullable InvestingActivity activity);
}
