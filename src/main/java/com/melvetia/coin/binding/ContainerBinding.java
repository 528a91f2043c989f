/*
 * Binds a layout with a back image and a frame container. mapBindings fills three slots: the root
 * LinearLayout in slot 0, the image in 1 and the container in 2. The constructor hands the image
 * and container to BaseContainerBinding and keeps the root. Nothing is bound, so the dirty flag
 * that invalidateAll sets is simply cleared by executeBindings.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class ContainerBinding extends BaseContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two ids in slots 1 and 2, plus slot 0 for the root, give the length 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public ContainerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the parent takes the FrameLayout before the back image.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag mapBindings found the root by before setRootTag attaches this binding to
        // the root.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing, so no variable changes this layout.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no watched fields; the count passed up was 0.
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
