/*
 * Concrete binding with no bound variables for a disclaimer layout. The layout has three tab
 * sections, period text views, three progress bars with their labels, a disclaimer text, a back
 * image and an agree button. The public constructor has mapBindings gather 24 views. The private
 * one passes 23 of them to DashboardBinding in that parent's parameter order and keeps index 0 as
 * the root LinearLayout. The only state is one dirty bit, which invalidateAll sets and
 * executeBindings clears.
 */
package com.melvetia.coin.binding;

import android.button.CustomButton;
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

import com.melvetia.coin.R;

public class DisclaimerBinding extends DashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices run from 1 to 23, with 0 reserved for the root, which is why mapBindings is
        // asked for 24 slots. Adding a view means a new index here, a larger count above and a new
        // argument in the private constructor.
        sViewsWithIds.put(R.id.ll_first_tab, 1);
        sViewsWithIds.put(R.id.ll_bitcoin, 2);
        sViewsWithIds.put(R.id.ivBitcoin, 3);
        sViewsWithIds.put(R.id.ll_mobile, 4);
        sViewsWithIds.put(R.id.img_mobile, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_desciption, 7);
        sViewsWithIds.put(R.id.ll_medium_tab, 8);
        sViewsWithIds.put(R.id.tvOneMonth, 9);
        sViewsWithIds.put(R.id.tvThreeMonth, 10);
        sViewsWithIds.put(R.id.tvSixMonth, 11);
        sViewsWithIds.put(R.id.tvOneYear, 12);
        sViewsWithIds.put(R.id.tv_trades, 13);
        sViewsWithIds.put(R.id.pbTrades, 14);
        sViewsWithIds.put(R.id.tv_total_return, 15);
        sViewsWithIds.put(R.id.pbTotalReturn, 16);
        sViewsWithIds.put(R.id.tv_avg_return, 17);
        sViewsWithIds.put(R.id.pbAvgReturn, 18);
        sViewsWithIds.put(R.id.rl_last_tab, 19);
        sViewsWithIds.put(R.id.tv_disclaimer, 20);
        sViewsWithIds.put(R.id.rl_bottom, 21);
        sViewsWithIds.put(R.id.img_back, 22);
        sViewsWithIds.put(R.id.btn_agree, 23);
    }

    private final LinearLayout mRootLayout;
    /**
     * Starts at -1, so every bit reads dirty, but the constructor's invalidateAll replaces it with
     * 0x1 at once.
     */
    private long mDirtyFlags = -1;

    public DisclaimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private DisclaimerBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Arguments follow DashboardBinding's parameter order, not index order. The agree button
        // at index 23 comes first and the back image at 22 second. Each index must hold a view of
        // the type cast beside it, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (CustomButton) bindings[23]
                , (ImageView) bindings[22]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (ProgressBar) bindings[18]
                , (ProgressBar) bindings[16]
                , (ProgressBar) bindings[14]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[19]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[13]
        );
        // The root is not among the parent's parameters, so this class keeps it and clears its tag
        // before setRootTag links the root to the binding.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass, because nothing in this layout is bound to data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit and asks the framework to schedule executeBindings, which then only
        // clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
