/*
 * Binds a coin row layout to the view fields of CoinItemBaseBinding and carries no data variables.
 * The static table gives nine view ids fixed slots. The public constructor has mapBindings fill a
 * ten-slot array, and the private one hands those slots to the base in the base's parameter order.
 * It then clears the root's tag, stores this binding on the root and marks itself dirty.
 * executeBindings only clears the dirty flags, so a rebind changes no view.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class CoinItemBinding5 extends CoinItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root; mapBindings is told there are 10
        // slots, so a new id here needs both its own slot and a larger count.
        sViewsWithIds.put(R.id.rl_itemview, 1);
        sViewsWithIds.put(R.id.ll_coin, 2);
        sViewsWithIds.put(R.id.img_logo, 3);
        sViewsWithIds.put(R.id.tv_coin_name, 4);
        sViewsWithIds.put(R.id.tv_coin_id, 5);
        sViewsWithIds.put(R.id.llAnim, 6);
        sViewsWithIds.put(R.id.tv_coin_price, 7);
        sViewsWithIds.put(R.id.tv_profit_gain, 8);
        sViewsWithIds.put(R.id.tvMarketCap, 9);
    }

    public CoinItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CoinItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is ordered by slot, but the arguments follow the base constructor: slot 3
        // (img_logo) goes first and slot 0, the root, fourth. Each cast must match the view type
        // in the layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
