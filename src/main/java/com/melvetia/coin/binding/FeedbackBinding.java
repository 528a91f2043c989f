/*
 * Binds a feedback layout of two texts under a root LinearLayout. mapBindings fills three slots,
 * with the root in 0, the feedback text in 1 and the OK text in 2. The constructor passes the
 * texts to BaseFeedbackBinding and keeps the root. Nothing is bound, so executeBindings only
 * clears the dirty flag that invalidateAll set.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class FeedbackBinding extends BaseFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 and 2 while slot 0 is the root, which gives the length 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_feedback_text, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public FeedbackBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.textview.CustomTextView) bindings[1]
            , (android.textview.CustomTextView) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag mapBindings found the root by; setRootTag then stores this binding on the
        // root view.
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
                // One bit is enough to keep hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id and keeps nothing, so no variable affects this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the watched-field count passed up is 0, so no change ever arrives.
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
