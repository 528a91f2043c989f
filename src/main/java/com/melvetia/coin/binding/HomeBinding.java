/*
 * Abstract base binding for the home screen layout, which holds a search box, four option images,
 * filter, sort and coin list containers, and empty, loading and error states. It also has a coin
 * RecyclerView, an AutoScrollRecyclerView, a shimmer placeholder, a SwipeRefreshLayout and four
 * texts. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and stores the views in public final fields for the screen's code to use
 * directly. Subclasses implement setActivity and setPresenter, which hold a HomeActivity and its
 * ToggleState in the protected fields.
 */
package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.ui.home.HomeActivity;
import com.melvetia.coin.util.AutoScrollRecyclerView;

public abstract class HomeBinding extends ViewDataBinding {
    /**
     * Set only through the abstract setPresenter; nothing in this base reads it.
     */
    protected HomeActivity.ToggleState mPresenter;
    protected HomeActivity mActivity;
    public final CustomEditText searchBox;
    public final ImageView mOptionOne;
    public final ImageView mOptionTwo;
    public final ImageView mOptionThree;
    public final ImageView mOptionFour;
    public final LinearLayout mCoinListContainer;
    public final LinearLayout mFilterContainer;
    public final LinearLayout mSortContainer;
    /** The hot coins strip (loutHotCoin); the same view as mSortContainer. */
    public final LinearLayout mHotCoinsContainer;
    public final RelativeLayout mEmptyState;
    public final RelativeLayout mLoadingState;
    public final RelativeLayout mErrorState;
    public final RecyclerView mCoinList;
    public final AutoScrollRecyclerView mAutoScrollList;
    public final ShimmerFrameLayout mShimmerLayout;
    public final SwipeRefreshLayout mRefreshLayout;
    public final CustomTextView mTitleText;
    public final CustomTextView mSubtitleText;
    public final CustomTextView mCountText;
    public final CustomTextView mFooterText;
    /**
     * Many parameters share a type, such as the four ImageView options and the three
     * RelativeLayout states, so argument position alone ties each view to its field; a swapped
     * pair still compiles.
     */
    protected HomeBinding(Object bindingComponent, View root, int localFieldCount
        , CardView btnFilterDateWrapper
        , CustomEditText searchBox
        , ImageView tvFromDate
        , ImageView mOptionOne
        , ImageView mOptionTwo
        , ImageView mOptionThree
        , ImageView mOptionFour
        , ImageView tvToDate
        , LinearLayout mCoinListContainer
        , LinearLayout mFilterContainer
        , LinearLayout mSortContainer
        , RelativeLayout mEmptyState
        , RelativeLayout mLoadingState
        , RelativeLayout mErrorState
        , RecyclerView mCoinList
        , AutoScrollRecyclerView mAutoScrollList
        , ShimmerFrameLayout mShimmerLayout
        , SwipeRefreshLayout mRefreshLayout
        , CustomTextView mTitleText
        , CustomTextView mSubtitleText
        , CustomTextView mCountText
        , CustomTextView mFooterText
        ) {
        // localFieldCount is passed through unchanged; it tells ViewDataBinding how many
        // observable fields the subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.searchBox = searchBox;
        this.mOptionOne = mOptionOne;
        this.mOptionTwo = mOptionTwo;
        this.mOptionThree = mOptionThree;
        this.mOptionFour = mOptionFour;
        this.mCoinListContainer = mCoinListContainer;
        this.mFilterContainer = mFilterContainer;
        this.mSortContainer = mSortContainer;
        // Both fields hold one reference, so hiding or changing mHotCoinsContainer also changes
        // mSortContainer.
        this.mHotCoinsContainer = mSortContainer;
        this.mEmptyState = mEmptyState;
        this.mLoadingState = mLoadingState;
        this.mErrorState = mErrorState;
        this.mCoinList = mCoinList;
        this.mAutoScrollList = mAutoScrollList;
        this.mShimmerLayout = mShimmerLayout;
        this.mRefreshLayout = mRefreshLayout;
        this.mTitleText = mTitleText;
        this.mSubtitleText = mSubtitleText;
        this.mCountText = mCountText;
        this.mFooterText = mFooterText;
    }
    public abstract void setActivity(HomeActivity Activity);
    public abstract void setPresenter(HomeActivity.ToggleState Presenter);
}
