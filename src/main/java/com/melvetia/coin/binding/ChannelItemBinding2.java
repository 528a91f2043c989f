/*
 * Binds a channel list-item layout that has no variables and no bound expressions. The constructor
 * maps seven slots, passes six views to ItemDetailBinding and keeps the root itself.
 * executeBindings only clears the dirty flags, so a rebind changes nothing on screen.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ChannelItemBinding2 extends ItemDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and slots 1 to 6 are the views found by these ids, which matches the
        // array size of 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_no, 1);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_channel_name, 2);
        sViewsWithIds.put(com.melvetia.coin.R.id.ll_open, 3);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_subscribers, 4);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_uploads, 5);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_rate, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ChannelItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChannelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.textview.CustomTextView) bindings[2]
            , (android.textview.CustomTextView) bindings[1]
            , (android.textview.CustomTextView) bindings[6]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[5]
            );
        // The root is found by its tag, so that tag is reset to null after lookup. setRootTag then
        // attaches this binding to root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so a rebind is requested even though there is nothing to
        // bind.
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
                // Bit 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is all a pass does; afterwards hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
