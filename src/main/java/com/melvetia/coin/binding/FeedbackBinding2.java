/*
 * Looks up five views of a layout once, passes four to SearchBarBinding and keeps the
 * RelativeLayout from slot 0 in a private field so it can clear its tag. Nothing is bound after
 * that: invalidateAll marks a pass as pending and requests it, and executeBindings only clears the
 * mark.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class FeedbackBinding2 extends com.melvetia.coin.binding.SearchBarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 4; the order of the constructor's arguments, not these numbers, decides which
        // superclass field receives which view.
        VIEW_IDS.put(R.id.img_close, 1);
        VIEW_IDS.put(R.id.et_feedback, 2);
        VIEW_IDS.put(R.id.tv_submit, 3);
        VIEW_IDS.put(R.id.tv_skip, 4);
    }

    private final android.widget.RelativeLayout rlRoot;

    private long mDirtyFlags = -1;

    public FeedbackBinding2(DataBindingComponent _bindingComponent, View _root) {
        // The 5 slots cover indices 0 to 4.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, includes, VIEW_IDS));
    }

    private FeedbackBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 2 is cast to CustomEditText and slot 1 to ImageView; a view of any other class
        // there throws ClassCastException.
        super(_bindingComponent, _root, 0, (android.edittext.CustomEditText) _bindings[2]
                , (android.widget.ImageView) _bindings[1]
                , (android.textview.CustomTextView) _bindings[4]
                , (android.textview.CustomTextView) _bindings[3]
        );
        this.rlRoot = (android.widget.RelativeLayout)_bindings[0];
        this.rlRoot.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This is the only work a pass does, so hasPendingBindings returns false after it.
            mDirtyFlags = 0;
        }
    }
}
