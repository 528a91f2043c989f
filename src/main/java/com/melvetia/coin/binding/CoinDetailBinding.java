/*
 * Holds the views of a coin's where-to-buy page and the CoinBuyFragment that acts as its viewModel
 * variable. The constructor copies fifteen views into final fields in parameter order.
 * setViewModel is left abstract for the concrete binding, and getViewModel returns the protected
 * field, which only a subclass can set.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.buy.CoinBuyFragment;

/**
 * Base for the where-to-buy page of a coin: coin, sort and filter header cells, the website list
 * with its loading shimmer and progress bar, and the no-website footer.
 */
public abstract class CoinDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSort;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivFiltercoin;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RelativeLayout listLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView valueText;
    @NonNull
    public final CustomTextView labelText;
    @NonNull
    public final CustomTextView actionText;

    /**
     * Typed as a fragment: the variable named viewModel is the CoinBuyFragment itself. It stays
     * null unless a subclass assigns it.
     */
    @Nullable
    protected CoinBuyFragment viewModel;

    /**
     * Fifteen views arrive by position and are stored in declaration order. Same-type groups would
     * still compile if swapped and would store the wrong view: three ImageViews, two
     * LinearLayouts, three RelativeLayouts and four CustomTextViews.
     */
    protected CoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgSort, ImageView ivFilter, ImageView ivFiltercoin, LinearLayout topLayout,
            LinearLayout bottomLayout, ProgressBar progressBar, RelativeLayout footerLayout,
            RelativeLayout listLayout, RelativeLayout headerLayout, RecyclerView recyclerView,
            ShimmerFrameLayout shimmerLayout, CustomTextView titleText, CustomTextView valueText,
            CustomTextView labelText, CustomTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSort = imgSort;
        this.ivFilter = ivFilter;
        this.ivFiltercoin = ivFiltercoin;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.footerLayout = footerLayout;
        this.listLayout = listLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(@Nullable CoinBuyFragment viewModel);

    /**
     * Only reads the field. Because the field is protected, outside code changes the bound
     * fragment through setViewModel.
     */
    @Nullable
    public CoinBuyFragment getViewModel() {
        return viewModel;
    }
}
