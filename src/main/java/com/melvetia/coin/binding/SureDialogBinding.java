/*
 * Binds a two-choice dialog: a LinearLayout root with tv_sure and tv_not_now text views passed to
 * TextPairBinding. There are no variables or observed fields, so the dirty flag only marks a
 * pending pass that executeBindings clears, and setVariable returns true for any id.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SureDialogBinding extends TextPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_sure fills slot 1 and tv_not_now slot 2 after root slot 0, matching the 3 slots given
        // to mapBindings.
        sViewsWithIds  = new SparseIntArray();
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_sure, 1);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_not_now, 2);
    }
    private final LinearLayout rootLayout;

    public SureDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SureDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] (tv_not_now) is passed before bindings[1] (tv_sure); swapping them would
        // hand each view to the other superclass parameter.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, so hasPendingBindings returns true
        // until that pass runs.
        invalidateAll();
    }
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is no field here to
        // report on.
        return false;
    }

}
