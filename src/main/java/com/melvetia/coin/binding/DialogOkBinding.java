/*
 * Binds a dialog layout with two text views and a button, and no variables or bound expressions.
 * Four slots are mapped, the root in slot 0 goes to ItemRowBinding as llRoot, and executeBindings
 * only clears the dirty flags.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogOkBinding extends ItemRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 1 to 3; the root in slot 0 is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_title, 1);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_description, 2);
        sViewsWithIds.put(com.melvetia.coin.R.id.btn_ok, 3);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogOkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogOkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.textview.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.textview.CustomTextView) bindings[2]
            , (android.textview.CustomTextView) bindings[1]
            );
        // The root's lookup tag is reset to null, and then setRootTag attaches this binding to
        // root.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings stays true until the first pass runs.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any variable id and ignores the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flag to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
