/*
 * Concrete binding with no bound variables for a layout of a root LinearLayout, a check image and
 * a title text view. The public constructor has mapBindings collect three views, and the private
 * one hands them to the IconLabelBinding parent by index. The only state is a single dirty bit.
 * invalidateAll sets it and schedules a pass, and executeBindings only clears it, so no view is
 * ever updated from data.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class CheckedItemBinding extends IconLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is kept for the root, so tagged views start at 1. The count 3 given to
        // mapBindings has to cover indices 0 to 2.
        sViewsWithIds.put(R.id.img_checked, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    /**
     * Starts at -1, so every bit reads dirty, but the constructor's invalidateAll narrows it to
     * 0x1 at once.
     */
    private long mDirtyFlags = -1;

    public CheckedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckedItemBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (CustomTextView) bindings[2]
        );
        // The container field comes from IconLabelBinding and is the root slot 0. Its tag is
        // cleared before setRootTag ties the root view to this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and reports it as set, but the value is not stored anywhere.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings pass sets the flag to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
