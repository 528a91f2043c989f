/*
 * Binds a card option row without binding any data. The constructor runs mapBindings to find the
 * radio button, the card number and expiry texts, the tvNext image and the root container, then
 * hands them to the superclass. Its invalidateAll call schedules one rebind, and executeBindings
 * only resets dirtyFlags, so hasPendingBindings then turns false.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class CardItemBindingImpl extends RadioOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is found by
     * its tag rather than by id, so mapBindings needs 5 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbSelection, 1);
        sViewsWithIds.put(R.id.tvCardNumber, 2);
        sViewsWithIds.put(R.id.tvExpiry, 3);
        sViewsWithIds.put(R.id.tvNext, 4);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1. Any nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1L;

    public CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.radiobutton.CustomRadioButtonText) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.textview.CustomTextView) bindings[2]
            , (android.textview.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The root container is bindings[0]. Clearing its tag removes the marker mapBindings used
        // to locate it, now that the view is held in a field.
        this.optionContainer.setTag(null);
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
        // Returns true for every id without storing the value, since this class keeps no variable
        // fields.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
