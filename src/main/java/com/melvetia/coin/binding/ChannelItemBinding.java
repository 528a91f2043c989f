/*
 * Binds a row layout with a LinearLayout root and six id-tagged views, handing them to
 * CoinStatsBinding in that superclass's parameter order. It declares no variables and no observed
 * fields, so executeBindings only clears the dirty flag and setVariable returns true for every id.
 * invalidateAll sets the single dirty bit and asks for a rebind, and hasPendingBindings reports
 * that bit until executeBindings runs.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChannelItemBinding extends CoinStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root, giving seven slots,
        // the count passed to mapBindings.
        sViewsWithIds  = new SparseIntArray();
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_no, 1);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_channel_name, 2);
        sViewsWithIds.put(com.melvetia.coin.R.id.ll_open, 3);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_subscribers, 4);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_uploads, 5);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_rate, 6);
    }
    private final LinearLayout rootLayout;

    public ChannelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order rather than slot order: slot 3 (ll_open)
        // comes first and slot 1 (tv_no) third, so changing either order hands views to the wrong
        // parameters.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered that could report a change
        // here.
        return false;
    }

}
