/*
 * Binds a coin list row without binding any data. mapBindings finds the image and the coin name
 * text by id and the RelativeLayout root by tag, and the superclass receives them. The
 * constructor's invalidateAll schedules one rebind, which only clears dirtyFlags.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class CoinListItemBindingImpl extends ItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These ids fill slots 2 and 1, and slot 0 is the tagged root, so mapBindings is asked for 3
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_coin_name, 1);
        sViewsWithIds.put(R.id.img_add_remove, 2);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1. Any nonzero
     * value reads as a pending rebind.
     */
    private long dirtyFlags = -1L;

    public CoinListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CoinListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.textview.CustomTextView) bindings[1]
            );
        // itemContainer is the root at slot 0. Its tag is cleared once the view is stored.
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads data here, so a rebind just marks the binding as up to date.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
