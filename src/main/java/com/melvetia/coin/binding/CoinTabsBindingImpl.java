/*
 * Builds CoinTabsBinding from a six-slot array, with the root LinearLayout at slot 0 and five
 * views found by id at slots 1 to 5. No variables or listeners are bound, so executeBindings only
 * clears the dirty mask, and the class mainly hands typed views to its base.
 */
package com.melvetia.coin.binding;

import android.radiobutton.CustomRadioButtonText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvetia.coin.R;
import com.melvetia.coin.util.SegmentedGroup;

public class CoinTabsBindingImpl extends CoinTabsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // These slot numbers decide which array entry the private constructor casts to each view
        // type; for example, tv_cancel at slot 1 becomes cancelText.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_cancel, 1);
        viewsWithIds.put(R.id.segmentGroup, 2);
        viewsWithIds.put(R.id.tab_faqs, 3);
        viewsWithIds.put(R.id.tab_invest, 4);
        viewsWithIds.put(R.id.viewpager, 5);
    }

    /**
     * Bit 0x1, set by invalidateAll, is the only flag used.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mRoot;

    public CoinTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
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

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private CoinTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor lists segmentGroup first, so the slots are passed as 2, 3, 4, 1, 5
        // rather than in slot order.
        super(bindingComponent, root, 0
                , (SegmentedGroup) bindings[2]
                , (CustomRadioButtonText) bindings[3]
                , (CustomRadioButtonText) bindings[4]
                , (CustomTextView) bindings[1]
                , (ViewPager) bindings[5]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
