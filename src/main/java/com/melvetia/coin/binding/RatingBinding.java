/*
 * Concrete binding with no bound variables for a row of five labelled toggle buttons inside a root
 * LinearLayout. mapBindings gathers 11 views. The private constructor hands the five ToggleButtons
 * and five text views to ToggleGroupBinding and keeps index 0 as the root. The only state is a
 * dirty bit, which invalidateAll sets and executeBindings clears without touching any view.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class RatingBinding extends ToggleGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each label takes an odd index and its toggle the next even one, from 1 and 2 up to 9 and
        // 10, which leaves 0 for the root and makes 11 slots in all.
        sViewsWithIds.put(R.id.tv_strong_buy, 1);
        sViewsWithIds.put(R.id.toggle_strong_buy, 2);
        sViewsWithIds.put(R.id.tv_buy, 3);
        sViewsWithIds.put(R.id.toggle_buy, 4);
        sViewsWithIds.put(R.id.tv_hold, 5);
        sViewsWithIds.put(R.id.toggle_hold, 6);
        sViewsWithIds.put(R.id.tv_dont_buy, 7);
        sViewsWithIds.put(R.id.toggle_dont_buy, 8);
        sViewsWithIds.put(R.id.tv_strong_dontbuy, 9);
        sViewsWithIds.put(R.id.toggle_strong_dontbuy, 10);
    }

    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1;

    public RatingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RatingBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // The parent's order is not index order. Toggles come as 4, 8, 6, 2, 10 and labels as 3,
        // 7, 5, 1, 9, so the n-th toggle argument and the n-th label argument are a pair, for
        // example 4 with 3 and 8 with 7.
        super(bindingComponent, root, 0
                , (ToggleButton) bindings[4]
                , (ToggleButton) bindings[8]
                , (ToggleButton) bindings[6]
                , (ToggleButton) bindings[2]
                , (ToggleButton) bindings[10]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[9]
        );
        // The root LinearLayout is kept here because the parent does not take it. Its tag is
        // cleared before setRootTag ties the root view to this binding.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and reported as set, while the value is dropped.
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
        // True from construction until the first executeBindings pass sets the flag to zero.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flag with 0x1 and schedules a pass that only clears it again.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
