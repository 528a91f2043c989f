/*
 * Binds a logo row. mapBindings fills four slots: the root LinearLayout in slot 0, and the rounded
 * logo, name and update-time views in 1 to 3, which the constructor passes to BaseCoinLogoBinding.
 * With no variables or observable fields, the only state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class CoinLogoBinding extends BaseCoinLogoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root; three ids plus the root give the array
        // length of 4 below.
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.tv_coin_name, 2);
        sViewsWithIds.put(R.id.tv_update_time, 3);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public CoinLogoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoinLogoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.textview.CustomTextView) bindings[2]
            , (android.textview.CustomTextView) bindings[3]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag mapBindings matched the root by; setRootTag then stores this binding on
        // the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, so hasPendingBindings is true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing, unlike bindings that test for a BR
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched because the local field count passed up is 0, so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
