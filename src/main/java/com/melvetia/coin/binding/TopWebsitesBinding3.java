/*
 * Concrete binding for a coin-buy screen with a CoinBuyFragment as its one variable. The screen
 * has a root RelativeLayout, a content LinearLayout holding sixteen included copies of one layout,
 * and the views CoinDetailBinding exposes. Construction maps 33 slots, links each included
 * RoundedImageTextBinding as a child, and builds three PositionClickListeners that call back into
 * onItemClick with ids 1, 2 and 3. invalidateAll sets bit 0x2 and invalidates every child. The
 * next executeBindings attaches the three listeners to headerLayout, listLayout and footerLayout
 * and runs each child. Clicks reach the fragment only once setViewModel has supplied a non-null
 * one.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.buy.CoinBuyFragment;
import com.melvetia.coin.ui.click.PositionClickListener;

public class TopWebsitesBinding3 extends CoinDetailBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for all 33 binding slots, though only slot 1, the content LinearLayout, has
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Sixteen copies of the same layout are included under slot 1 and occupy slots 5 to 20.
        // The name, slot and layout id arrays must line up position by position and hold sixteen
        // entries each.
        sIncludes.setIncludes(1,
                new String[]{"simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout"},
                new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                new int[]{R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout, R.layout.simmer_top_invest_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 21 to 32, after the included ones, which brings the total
        // to 33. Slots 0 to 4 appear in neither table and are read by the constructor as the root,
        // the content layout and three RelativeLayouts.
        sViewsWithIds.put(R.id.shimmer_view_container, 21);
        sViewsWithIds.put(R.id.llCoinBuy, 22);
        sViewsWithIds.put(R.id.tv_where_to_buy, 23);
        sViewsWithIds.put(R.id.tv_currency, 24);
        sViewsWithIds.put(R.id.ivFiltercoin, 25);
        sViewsWithIds.put(R.id.tv_sort_type, 26);
        sViewsWithIds.put(R.id.img_sort, 27);
        sViewsWithIds.put(R.id.ivFilter, 28);
        sViewsWithIds.put(R.id.ll_no_website, 29);
        sViewsWithIds.put(R.id.tv_no_website, 30);
        sViewsWithIds.put(R.id.rv_topwebsites, 31);
        sViewsWithIds.put(R.id.progress, 32);
    }

    private final RelativeLayout mRootLayout;
    private final LinearLayout mContentLayout;
    /**
     * The sixteen include bindings. Their ordinal names do not follow slot order, as the
     * constructor's assignments show.
     */
    private final RoundedImageTextBinding mFirstTabItem;
    private final RoundedImageTextBinding mSecondTabItem;
    private final RoundedImageTextBinding mThirdTabItem;
    private final RoundedImageTextBinding mFourthTabItem;
    private final RoundedImageTextBinding mFifthTabItem;
    private final RoundedImageTextBinding mSixthTabItem;
    private final RoundedImageTextBinding mSeventhTabItem;
    private final RoundedImageTextBinding mEighthTabItem;
    private final RoundedImageTextBinding mNinthTabItem;
    private final RoundedImageTextBinding mTenthTabItem;
    private final RoundedImageTextBinding mEleventhTabItem;
    private final RoundedImageTextBinding mTwelfthTabItem;
    private final RoundedImageTextBinding mThirteenthTabItem;
    private final RoundedImageTextBinding mFourteenthTabItem;
    private final RoundedImageTextBinding mFifteenthTabItem;
    private final RoundedImageTextBinding mSixteenthTabItem;
    /**
     * Each listener wraps this binding with a fixed id that onItemClick switches on: 3 for this
     * one, 1 for the sort listener and 2 for the no-website listener.
     */
    private final View.OnClickListener mFilterClickListener;
    private final View.OnClickListener mSortClickListener;
    private final View.OnClickListener mNoWebsiteClickListener;
    /**
     * Starts at -1. The constructor's invalidateAll replaces it with 0x2, and setViewModel ORs in
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public TopWebsitesBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private TopWebsitesBinding3(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Parameter order is CoinDetailBinding's, not slot order, so each cast must match the view
        // actually found at that slot or construction fails with a ClassCastException. Changing
        // either lookup table or the parent's parameters means rechecking every argument here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[27]
                , (ImageView) bindings[28]
                , (ImageView) bindings[25]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[29]
                , (ProgressBar) bindings[32]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[30]
                , (CustomTextView) bindings[26]
                , (CustomTextView) bindings[23]
        );
        // Slots 0 and 1 are not passed to the parent, so they are kept here. Their tags are
        // cleared so that mapBindings-era markers do not linger on the views.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        // The first item is slot 5, items two to eight are slots 14 to 20, and items nine to
        // sixteen are slots 6 to 13. setContainedBinding makes each include a child of this
        // binding, so child rebinds are driven through it.
        this.mFirstTabItem = (RoundedImageTextBinding) bindings[5];
        setContainedBinding(this.mFirstTabItem);
        this.mSecondTabItem = (RoundedImageTextBinding) bindings[14];
        setContainedBinding(this.mSecondTabItem);
        this.mThirdTabItem = (RoundedImageTextBinding) bindings[15];
        setContainedBinding(this.mThirdTabItem);
        this.mFourthTabItem = (RoundedImageTextBinding) bindings[16];
        setContainedBinding(this.mFourthTabItem);
        this.mFifthTabItem = (RoundedImageTextBinding) bindings[17];
        setContainedBinding(this.mFifthTabItem);
        this.mSixthTabItem = (RoundedImageTextBinding) bindings[18];
        setContainedBinding(this.mSixthTabItem);
        this.mSeventhTabItem = (RoundedImageTextBinding) bindings[19];
        setContainedBinding(this.mSeventhTabItem);
        this.mEighthTabItem = (RoundedImageTextBinding) bindings[20];
        setContainedBinding(this.mEighthTabItem);
        this.mNinthTabItem = (RoundedImageTextBinding) bindings[6];
        setContainedBinding(this.mNinthTabItem);
        this.mTenthTabItem = (RoundedImageTextBinding) bindings[7];
        setContainedBinding(this.mTenthTabItem);
        this.mEleventhTabItem = (RoundedImageTextBinding) bindings[8];
        setContainedBinding(this.mEleventhTabItem);
        this.mTwelfthTabItem = (RoundedImageTextBinding) bindings[9];
        setContainedBinding(this.mTwelfthTabItem);
        this.mThirteenthTabItem = (RoundedImageTextBinding) bindings[10];
        setContainedBinding(this.mThirteenthTabItem);
        this.mFourteenthTabItem = (RoundedImageTextBinding) bindings[11];
        setContainedBinding(this.mFourteenthTabItem);
        this.mFifteenthTabItem = (RoundedImageTextBinding) bindings[12];
        setContainedBinding(this.mFifteenthTabItem);
        this.mSixteenthTabItem = (RoundedImageTextBinding) bindings[13];
        setContainedBinding(this.mSixteenthTabItem);
        // These three layouts come from CoinDetailBinding and are the views that executeBindings
        // later gives click listeners.
        this.headerLayout.setTag(null);
        this.listLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Built once and reused across passes. The int given to each is the sourceId onItemClick
        // receives, so a click on the view holding mFilterClickListener reaches case 3.
        this.mFilterClickListener = new PositionClickListener(this, 3);
        this.mSortClickListener = new PositionClickListener(this, 1);
        this.mNoWebsiteClickListener = new PositionClickListener(this, 2);
        // Sets bit 0x2 so the first binding pass attaches the listeners created just above,
        // invalidates all sixteen children, and then requests one rebind.
        invalidateAll();
    }

    @Override
    public void setViewModel(CoinBuyFragment ViewModel) {
        this.viewModel = ViewModel;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view_) {
        switch (sourceId) {
            // Id 3 comes from mFilterClickListener, which executeBindings sets on listLayout.
            case 3: {
                final boolean viewModelJavaLangObjectNull = (viewModel) != null;

                if (viewModelJavaLangObjectNull) {
                    viewModel.openFilterActivity();
                }
                break;
            }
            // Id 1 comes from mSortClickListener on headerLayout, and this case calls
            // onFilterClick on the fragment.
            case 1: {
                final boolean viewModelJavaLangObjectNull = (viewModel) != null;

                if (viewModelJavaLangObjectNull) {
                    viewModel.onFilterClick();
                }
                break;
            }
            // Id 2 comes from mNoWebsiteClickListener, which is set on footerLayout.
            case 2: {
                final boolean viewModelJavaLangObjectNull = (viewModel) != null;

                if (viewModelJavaLangObjectNull) {
                    viewModel.openWebsiteActivity();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CoinBuyFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while this pass runs
        // survive for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the 0x2 bit from invalidateAll attaches listeners. After the constructor,
        // dirtyFlags is 0x2 and 0x2 & 0x2 is nonzero, so the listeners are set. After setViewModel
        // alone it is 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

                this.headerLayout.setOnClickListener(mSortClickListener);
            this.listLayout.setOnClickListener(mFilterClickListener);
            this.footerLayout.setOnClickListener(mNoWebsiteClickListener);
        }
        // Children run on every pass whatever the flags. The order, first, then ninth to
        // sixteenth, then second to eighth, is slot order 5 to 20 and matches hasPendingBindings
        // and invalidateAll.
        ViewDataBinding.executeBindingsOn(mFirstTabItem);
        ViewDataBinding.executeBindingsOn(mNinthTabItem);
        ViewDataBinding.executeBindingsOn(mTenthTabItem);
        ViewDataBinding.executeBindingsOn(mEleventhTabItem);
        ViewDataBinding.executeBindingsOn(mTwelfthTabItem);
        ViewDataBinding.executeBindingsOn(mThirteenthTabItem);
        ViewDataBinding.executeBindingsOn(mFourteenthTabItem);
        ViewDataBinding.executeBindingsOn(mFifteenthTabItem);
        ViewDataBinding.executeBindingsOn(mSixteenthTabItem);
        ViewDataBinding.executeBindingsOn(mSecondTabItem);
        ViewDataBinding.executeBindingsOn(mThirdTabItem);
        ViewDataBinding.executeBindingsOn(mFourthTabItem);
        ViewDataBinding.executeBindingsOn(mFifthTabItem);
        ViewDataBinding.executeBindingsOn(mSixthTabItem);
        ViewDataBinding.executeBindingsOn(mSeventhTabItem);
        ViewDataBinding.executeBindingsOn(mEighthTabItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mFirstTabItem.hasPendingBindings()) {
            return true;
        }
        if (mNinthTabItem.hasPendingBindings()) {
            return true;
        }
        if (mTenthTabItem.hasPendingBindings()) {
            return true;
        }
        if (mEleventhTabItem.hasPendingBindings()) {
            return true;
        }
        if (mTwelfthTabItem.hasPendingBindings()) {
            return true;
        }
        if (mThirteenthTabItem.hasPendingBindings()) {
            return true;
        }
        if (mFourteenthTabItem.hasPendingBindings()) {
            return true;
        }
        if (mFifteenthTabItem.hasPendingBindings()) {
            return true;
        }
        if (mSixteenthTabItem.hasPendingBindings()) {
            return true;
        }
        if (mSecondTabItem.hasPendingBindings()) {
            return true;
        }
        if (mThirdTabItem.hasPendingBindings()) {
            return true;
        }
        if (mFourthTabItem.hasPendingBindings()) {
            return true;
        }
        if (mFifthTabItem.hasPendingBindings()) {
            return true;
        }
        if (mSixthTabItem.hasPendingBindings()) {
            return true;
        }
        if (mSeventhTabItem.hasPendingBindings()) {
            return true;
        }
        if (mEighthTabItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mFirstTabItem.invalidateAll();
        mNinthTabItem.invalidateAll();
        mTenthTabItem.invalidateAll();
        mEleventhTabItem.invalidateAll();
        mTwelfthTabItem.invalidateAll();
        mThirteenthTabItem.invalidateAll();
        mFourteenthTabItem.invalidateAll();
        mFifteenthTabItem.invalidateAll();
        mSixteenthTabItem.invalidateAll();
        mSecondTabItem.invalidateAll();
        mThirdTabItem.invalidateAll();
        mFourthTabItem.invalidateAll();
        mFifthTabItem.invalidateAll();
        mSixthTabItem.invalidateAll();
        mSeventhTabItem.invalidateAll();
        mEighthTabItem.invalidateAll();
        requestRebind();
    }
}
