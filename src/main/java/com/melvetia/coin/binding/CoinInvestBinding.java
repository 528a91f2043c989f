/*
 * Connects the coin-investing layout to a CoinInvestFragment. mapBindings fills a 14-slot array,
 * and the constructor gives the parent its views, keeps the root scroll view, a relative layout
 * and an included shimmer binding, and builds three PositionClickListener objects that call back
 * into onItemClick with ids 1 to 3. The first rebind, forced by invalidateAll, attaches those
 * listeners to the coin-count text, sort bar and term bar. After that, each click runs the
 * matching fragment method if a view model is set. The included binding is invalidated, checked
 * and rebound together with this one.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.invest.CoinInvestFragment;

public class CoinInvestBinding extends BaseCoinInvestBinding implements com.melvetia.coin.ui.click.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 4 contains an include of simmer_coin_invest_layout whose binding goes
        // into slot 5. That slot therefore holds a binding object rather than a View, and it is
        // cast to FragmentInvestingBinding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, new String[] {"simmer_coin_invest_layout"}, new int[] {5}, new int[] {com.melvetia.coin.R.layout.simmer_coin_invest_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 13 come from view ids. Slots 0 to 5 are not in this table; mapBindings fills
        // them from the layout's own tags and from the include above.
        sViewsWithIds.put(R.id.llCoinInvest, 6);
        sViewsWithIds.put(R.id.tvCurrentInvest, 7);
        sViewsWithIds.put(R.id.tv_sort_type, 8);
        sViewsWithIds.put(R.id.img_sort, 9);
        sViewsWithIds.put(R.id.tv_term, 10);
        sViewsWithIds.put(R.id.ivFilter, 11);
        sViewsWithIds.put(R.id.rv_coin, 12);
        sViewsWithIds.put(R.id.shimmer_view_container, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mCoinInvestRoot;
    @NonNull
    private final androidx.core.widget.NestedScrollView mNestedScroll;
    @NonNull
    private final com.melvetia.coin.binding.FragmentInvestingBinding mShimmerInclude;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CoinInvestBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CoinInvestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order: slot 9 (img_sort) goes first,
        // slot 1 becomes tvCoinCount and slot 8 becomes tvSortType. A slot whose object is not of
        // the cast type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (android.textview.CustomTextView) bindings[7]
            , (android.textview.CustomTextView) bindings[1]
            , (android.textview.CustomTextView) bindings[8]
            , (android.textview.CustomTextView) bindings[10]
            );
        this.mCoinInvestRoot = (android.widget.RelativeLayout) bindings[4];
        this.mCoinInvestRoot.setTag(null);
        this.mNestedScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mNestedScroll.setTag(null);
        this.mShimmerInclude = (com.melvetia.coin.binding.FragmentInvestingBinding) bindings[5];
        // Registers the included binding as contained in this one, so that its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mShimmerInclude);
                // Clears the tags mapBindings found these three click targets by; executeBindings
                // attaches listeners to the same three views.
                this.rlSortBar.setTag(null);
                this.rlTermBar.setTag(null);
                this.tvCoinCount.setTag(null);
                setRootTag(root);
        // listeners
        mCallback3 = new com.melvetia.coin.ui.click.PositionClickListener(this, 3);
        mCallback1 = new com.melvetia.coin.ui.click.PositionClickListener(this, 1);
        mCallback2 = new com.melvetia.coin.ui.click.PositionClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // Pending if this binding or the included shimmer binding has work; the lock
                // covers only this binding's own flags.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (mShimmerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit that makes executeBindings attach the listeners; this
                // assignment also drops a pending view-model bit 0x1. The included binding is
                // invalidated as well, so both rebind in the same pass.
                mDirtyFlags = 0x2L;
        }
        mShimmerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.viewModel, and other ids return false. A non-null value that is not a
        // CoinInvestFragment throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CoinInvestFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable CoinInvestFragment ViewModel) {
        // Bit 0x1 records the change, but executeBindings acts only on 0x2. Setting the view model
        // therefore attaches no listeners; the click handlers read mViewModel at click time
        // instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that this binding's viewModel property changed, then requests a rebind
        // that only clears flags unless 0x2 is also set.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int _position, View _view) {
        // Each case copies mViewModel into a local once and calls through that copy only when it
        // is non-null, so the check and the call use the same reference. An id outside 1 to 3
        // falls through and does nothing.
        switch (_position) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvetia.coin.invest.CoinInvestFragment viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1, the coin-count text, opens the info sheet.
                    viewModel.showInfoSheet();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvetia.coin.invest.CoinInvestFragment viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2, the sort bar, opens the sort dialog.
                    viewModel.showSortDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvetia.coin.invest.CoinInvestFragment viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3, the term bar, opens the filter dialog.
                    viewModel.showFilterDialog();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change made while the rebind
            // runs sets fresh bits for a later pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Listeners are attached only when bit 0x2 is set. For example, after the constructor
            // plus setViewModel the flags are 0x3 and this block runs; after a later setViewModel
            // alone they are 0x1 and it is skipped.
            if ((dirtyFlags & 0x2L) != 0) {

                    this.rlSortBar.setOnClickListener(mCallback2);
                    this.rlTermBar.setOnClickListener(mCallback3);
                    this.tvCoinCount.setOnClickListener(mCallback1);
            }
        // Runs the included shimmer binding's pending work after this binding's own, so one pass
        // covers both.
        ViewDataBinding.executeBindingsOn(mShimmerInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
