/*
 * Binds a toolbar layout that holds a back row, a back label, a title, a search icon, a search
 * field and a right-hand label, passing each into the ToolbarBinding fields. mapBindings finds the
 * views through the static id table, the private constructor casts them into the superclass, and
 * the binding starts dirty. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings. No variables or observed fields are
 * bound.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvetia.coin.R;

public class SearchToolbarBinding extends com.melvetia.coin.binding.ToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a bindings slot, with slot 0 kept for the root, so et_search goes to
        // slot 5, which the constructor casts to CustomEditText as its first argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.tv_back_text, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.img_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
    }

    public SearchToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so a mismatch here
        // would cast the wrong view or fail.
        super(bindingComponent, root, 0
            , (android.edittext.CustomEditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.textview.CustomTextView) bindings[2]
            , (android.textview.CustomTextView) bindings[6]
            , (android.textview.CustomTextView) bindings[3]
            );
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because bit 0 already means everything is dirty.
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
    // bit 0 (0x1L): rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
