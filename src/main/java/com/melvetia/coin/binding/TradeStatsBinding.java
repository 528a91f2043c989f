/*
 * Binds a statistics screen, held in a NestedScrollView, to a PastSignalsFragment supplied through
 * setViewModel. Taps on seven views become period-selection and amount-change calls. The
 * constructor maps 19 slots, passes 18 views to CoinDetailBinding3, keeps the root and creates
 * seven position listeners. executeBindings attaches those listeners on a full invalidation, and
 * every tap runs through onItemClick, which switches on the position. mDirtyFlags, guarded by
 * synchronizing on this, tracks the view-model bit and the full-rebind bit.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melvetia.coin.BR;

public class TradeStatsBinding extends CoinDetailBinding3 implements com.melvetia.coin.ui.click.PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 8 to 18. Slot 0 is the root and slots 1 to 7 are tag-located views,
        // for 19 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvetia.coin.R.id.ll_medium_tab, 8);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_title, 9);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_trades, 10);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_total_return, 11);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_avg_return, 12);
        sViewsWithIds.put(com.melvetia.coin.R.id.ll_profit, 13);
        sViewsWithIds.put(com.melvetia.coin.R.id.tvResultTime, 14);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_invest, 15);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_premium_worth_text, 16);
        sViewsWithIds.put(com.melvetia.coin.R.id.ll_info, 17);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_info, 18);
    }
    // views
    private final androidx.core.widget.NestedScrollView rootLayout;
    // listeners
    private final android.view.View.OnClickListener mClickListener5;
    /**
     * Positions 1 to 7 are fixed at construction, and executeBindings pairs each one with a view.
     */
    private final android.view.View.OnClickListener mClickListener3;
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener6;
    private final android.view.View.OnClickListener mClickListener4;
    private final android.view.View.OnClickListener mClickListener2;
    private final android.view.View.OnClickListener mClickListener7;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public TradeStatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TradeStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 18 of the 19 slots; slot 0, the root, is held here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.textview.CustomTextView) bindings[2]
            , (android.textview.CustomTextView) bindings[1]
            , (android.textview.CustomTextView) bindings[5]
            , (android.textview.CustomTextView) bindings[3]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[12]
            , (android.textview.CustomTextView) bindings[18]
            , (android.textview.CustomTextView) bindings[15]
            , (android.textview.CustomTextView) bindings[16]
            , (android.textview.CustomTextView) bindings[14]
            , (android.textview.CustomTextView) bindings[9]
            , (android.textview.CustomTextView) bindings[11]
            , (android.textview.CustomTextView) bindings[10]
            );
        // Every tag-located view, the root included, has its lookup tag cleared.
        this.imgClose.setTag(null);
        this.imgLogo.setTag(null);
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvChange.setTag(null);
        this.tvVolume.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener5 = new com.melvetia.coin.ui.click.PositionClickListener(this, 5);
        mClickListener3 = new com.melvetia.coin.ui.click.PositionClickListener(this, 3);
        mClickListener1 = new com.melvetia.coin.ui.click.PositionClickListener(this, 1);
        mClickListener6 = new com.melvetia.coin.ui.click.PositionClickListener(this, 6);
        mClickListener4 = new com.melvetia.coin.ui.click.PositionClickListener(this, 4);
        mClickListener2 = new com.melvetia.coin.ui.click.PositionClickListener(this, 2);
        mClickListener7 = new com.melvetia.coin.ui.click.PositionClickListener(this, 7);
        // Sets bit 0x2, so the first pass attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending view-model bit with the single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(com.melvetia.coin.pastsignals.PastSignalsFragment ViewModel) {
        // The fragment is stored in mModel, which onItemClick reads at tap time. Bit 0x1 is not
        // tested in executeBindings, so this change updates no view.
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.viewModel is the generated BR id for the viewModel variable.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false. A value that is not a
        // PastSignalsFragment fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvetia.coin.pastsignals.PastSignalsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count is 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvetia.coin.pastsignals.PastSignalsFragment viewModel = mModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, taps do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Example: tapping tvPrice fires listener 5, so selectOneYear runs. Positions outside
            // 1 to 7 fall through to default.
            switch (sourceId) {
            case 1
            :
            viewModel.selectOneWeek();
            break;
            case 2
            :
            viewModel.selectOneMonth();
            break;
            case 3
            :
            viewModel.selectThreeMonths();
            break;
            case 4
            :
            viewModel.selectSixMonths();
            break;
            case 5
            :
            viewModel.selectOneYear();
            break;
            case 6
            :
            viewModel.decreaseAmount();
            break;
            case 7
            :
            viewModel.increaseAmount();
            break;
            default:
            break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set in the meantime trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll or the initial -1. It wires imgClose to 6
        // decreaseAmount, imgLogo to 7 increaseAmount, tvTitle to 2 selectOneMonth, tvSubtitle to
        // 1 selectOneWeek, tvPrice to 5 selectOneYear, tvChange to 3 selectThreeMonths and
        // tvVolume to 4 selectSixMonths.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgClose.setOnClickListener(mClickListener6);
            this.imgLogo.setOnClickListener(mClickListener7);
            this.tvTitle.setOnClickListener(mClickListener2);
            this.tvSubtitle.setOnClickListener(mClickListener1);
            this.tvPrice.setOnClickListener(mClickListener5);
            this.tvChange.setOnClickListener(mClickListener3);
            this.tvVolume.setOnClickListener(mClickListener4);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
