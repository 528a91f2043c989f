/*
 * Holds the views of the top-websites screen as final fields, set once by a data-binding subclass:
 * the sort icon, the content, loading, error, empty and top layouts, the progress bar, the website
 * list, the shimmer, the swipe-refresh layout and three texts. Besides the views it keeps one
 * variable, the screen's activity. The subclass stores it through the abstract setter, and the
 * getter reads it back, null until it is set.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.ui.topwebsite.TopWebsitesActivity;

/**
 * Base for the top-websites screen: the coin filter and sort texts, the clickable header cells,
 * the website list with its refresh layout, progress bar and loading shimmer.
 */
public abstract class TopWebsitesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSort;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final RelativeLayout errorLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RecyclerView websitesRecyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final CustomTextView subtitleText;

    /**
     * The activity bound into the layout; it is protected so the subclass's setter can write it,
     * and it stays null until that setter runs.
     */
    @Nullable
    protected TopWebsitesActivity topWebsitesActivity;

    /**
     * The thirteen views must be passed in exactly this order, and each is stored as given; the
     * first three arguments go to ViewDataBinding.
     */
    protected TopWebsitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imgSort, LinearLayout contentLayout, ProgressBar progressBar,
                                 RelativeLayout loadingLayout, RelativeLayout errorLayout, RelativeLayout emptyLayout,
                                 RelativeLayout topLayout, RecyclerView websitesRecyclerView,
                                 ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout,
                                 CustomTextView titleText, TextView emptyText, CustomTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSort = imgSort;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
        this.topLayout = topLayout;
        this.websitesRecyclerView = websitesRecyclerView;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so the subclass decides how the activity is stored and whether bound expressions
     * refresh; the getter below only returns the field.
     */
    public abstract void setTopWebsitesActivity(@Nullable TopWebsitesActivity topWebsitesActivity);

    /**
     * Returns whatever the field holds, which is null when no activity has been set.
     */
    @Nullable
    public TopWebsitesActivity getTopWebsitesActivity() {
        return topWebsitesActivity;
    }
}
