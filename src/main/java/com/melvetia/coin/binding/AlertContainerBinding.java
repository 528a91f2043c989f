/*
 * Binds a layout whose root LinearLayout includes the view_signal_alert layout, and registers the
 * inherited mToolbar binding as its child. One long of dirty bits tracks pending work:
 * invalidateAll sets 0x2, a whole-object change on the included binding sets 0x1, and
 * executeBindings clears the bits and then runs the child's bindings. hasPendingBindings and
 * invalidateAll both reach into the child, so parent and child are rebound and queried as one
 * unit.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AlertContainerBinding extends ToolbarIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots match the two entries mapBindings fills: slot 0 is the root, and the include
        // inside it puts the view_signal_alert binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_signal_alert"}, new int[] {1}, new int[] {com.melvetia.coin.R.layout.view_signal_alert});
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;

    public AlertContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Returns true only for fieldId 0, so onFieldChange reports a change and a rebind follows; any
     * other field id is ignored and sets no bit.
     */
    private boolean onAlertChanged(com.melvetia.coin.binding.ToggleGroupBinding Alert, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private AlertContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.melvetia.coin.binding.ToggleGroupBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(mToolbar);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // The child runs after this binding's flags are cleared, so a change it reports during its
        // pass sets a fresh bit for the next pass.
        ViewDataBinding.executeBindingsOn(mToolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, so the child is asked only when this binding has nothing
        // pending.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAlertChanged((com.melvetia.coin.binding.ToggleGroupBinding) object, fieldId);
        }
        return false;
    }

}
