/*
 * Looks up eighteen views of a layout once and hands them to CoinListItemBinding; this class binds
 * no variables and attaches no listeners. mapBindings fills slots 1 to 17 from VIEW_IDS and fills
 * slot 0, which VIEW_IDS does not cover. The dirty flag only records whether a pass is pending:
 * invalidateAll sets it and requests a pass, and executeBindings clears it without touching any
 * view.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class CoinItemBinding3 extends com.melvetia.coin.binding.CoinListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 1 to 17; slot 0 is the only one not listed.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.swipe, 1);
        VIEW_IDS.put(R.id.ll_alert, 2);
        VIEW_IDS.put(R.id.ll_delete, 3);
        VIEW_IDS.put(R.id.rl_itemview, 4);
        VIEW_IDS.put(R.id.ll_coin, 5);
        VIEW_IDS.put(R.id.img_logo, 6);
        VIEW_IDS.put(R.id.tv_coin_name, 7);
        VIEW_IDS.put(R.id.tv_coin_id, 8);
        VIEW_IDS.put(R.id.llAnim, 9);
        VIEW_IDS.put(R.id.tv_coin_price, 10);
        VIEW_IDS.put(R.id.tv_profit_gain, 11);
        VIEW_IDS.put(R.id.tvMarketCap, 12);
        VIEW_IDS.put(R.id.sparkview, 13);
        VIEW_IDS.put(R.id.ivGraph, 14);
        VIEW_IDS.put(R.id.ll_buy_status, 15);
        VIEW_IDS.put(R.id.tv_update_time, 16);
        VIEW_IDS.put(R.id.tv_buy_status, 17);
    }

    /**
     * Starts at -1, with all bits set, and is replaced by 0x1 in the constructor's invalidateAll
     * call.
     */
    private long mDirtyFlags = -1;

    public CoinItemBinding3(DataBindingComponent _bindingComponent, View _root) {
        // The 18 slots cover indices 0 to 17, one past the highest VIEW_IDS value.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 18, includes, VIEW_IDS));
    }

    private CoinItemBinding3(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Each cast must match the layout's view class, or construction fails with
        // ClassCastException.
        super(_bindingComponent, _root, 0, (android.widget.ImageView) _bindings[6]
                , (android.widget.ImageView) _bindings[14]
                , (android.widget.LinearLayout) _bindings[2]
                , (android.widget.LinearLayout) _bindings[9]
                , (android.widget.LinearLayout) _bindings[15]
                , (android.widget.LinearLayout) _bindings[5]
                , (android.widget.LinearLayout) _bindings[3]
                , (android.widget.LinearLayout) _bindings[0]
                , (android.widget.RelativeLayout) _bindings[4]
                , (com.melvetia.coin.sparkLib.SparkView) _bindings[13]
                , (com.daimajia.swipe.SwipeLayout) _bindings[1]
                , (android.textview.CustomTextView) _bindings[17]
                , (android.textview.CustomTextView) _bindings[8]
                , (android.textview.CustomTextView) _bindings[7]
                , (android.textview.CustomTextView) _bindings[10]
                , (android.textview.CustomTextView) _bindings[12]
                , (android.textview.CustomTextView) _bindings[11]
                , (android.textview.CustomTextView) _bindings[16]
        );
        // The one tag cleared here matches the one slot, 0, that VIEW_IDS leaves out.
        this.rankLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing, so the call never changes what the views
        // show.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass: there are no bindings to apply, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
