/*
 * Binds a disclaimer layout. mapBindings fills five slots: the root RelativeLayout in slot 0, then
 * the disclaimer text, bottom bar, back image and agree button in 1 to 4. The constructor gives
 * those four to BaseDisclaimerBinding and keeps the root. With no variables, a rebind only clears
 * the flag set by invalidateAll.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class DisclaimerBinding2 extends BaseDisclaimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids take slots 1 to 4 and the root takes 0, giving the length 5 used by mapBindings
        // below.
        sViewsWithIds.put(R.id.tv_disclaimer, 1);
        sViewsWithIds.put(R.id.rl_bottom, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.btn_agree, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public DisclaimerBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DisclaimerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse: slot 4 (the agree button) first and slot 1 (the text) last,
        // matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.button.CustomButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.textview.CustomTextView) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings matched the root by; setRootTag then records this binding on
        // it.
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
                // Sets the single bit that keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, so setting variables here does
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed up is 0, so no field is ever watched.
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
