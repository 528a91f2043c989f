/*
 * Looks up four views of a layout once, hands three to StatusItemBinding and keeps the
 * LinearLayout from slot 0 so it can clear its tag. No variables or listeners are bound, so a
 * binding pass only clears the dirty flag that invalidateAll set.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class GraphStatusBinding extends com.melvetia.coin.binding.StatusItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 3; slot 0 is read separately into llRoot.
        VIEW_IDS.put(R.id.tv_update_time, 1);
        VIEW_IDS.put(R.id.img_graph_status, 2);
        VIEW_IDS.put(R.id.tv_real_time_status, 3);
    }

    private final android.widget.LinearLayout llRoot;

    private long mDirtyFlags = -1;

    public GraphStatusBinding(DataBindingComponent _bindingComponent, View _root) {
        // The 4 slots cover indices 0 to 3.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, includes, VIEW_IDS));
    }

    private GraphStatusBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 2 must be an ImageView and slots 3 and 1 must be CustomTextViews, or construction
        // throws ClassCastException.
        super(_bindingComponent, _root, 0, (android.widget.ImageView) _bindings[2]
                , (android.textview.CustomTextView) _bindings[3]
                , (android.textview.CustomTextView) _bindings[1]
        );
        this.llRoot = (android.widget.LinearLayout)_bindings[0];
        this.llRoot.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit and asks for a pass; the flag stays set until
            // executeBindings runs.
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
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
