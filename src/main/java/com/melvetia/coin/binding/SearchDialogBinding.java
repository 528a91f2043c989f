/*
 * Looks up eight views of a layout once, passes seven to CoinSearchBinding in the order its
 * constructor expects, and keeps the LinearLayout from slot 0 so it can clear its tag. This class
 * binds no variables and attaches no listeners; invalidateAll marks a pass as pending, and
 * executeBindings ends it by clearing the flag.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class SearchDialogBinding extends com.melvetia.coin.binding.CoinSearchBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 7, each read back by number in the constructor.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.rl_search, 2);
        VIEW_IDS.put(R.id.et_search, 3);
        VIEW_IDS.put(R.id.tvClose, 4);
        VIEW_IDS.put(R.id.rv_list, 5);
        VIEW_IDS.put(R.id.tv_apply, 6);
        VIEW_IDS.put(R.id.tv_cancel, 7);
    }

    private final android.widget.LinearLayout llRoot;

    /**
     * Begins at -1 and becomes 0x1 through the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1;

    public SearchDialogBinding(DataBindingComponent _bindingComponent, View _root) {
        // The 8 slots cover indices 0 to 7.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, includes, VIEW_IDS));
    }

    private SearchDialogBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 3 must be a CustomEditText, slot 5 a RecyclerView and slot 4 an ImageView; every
        // other cast must match as well, or construction throws ClassCastException.
        super(_bindingComponent, _root, 0, (android.edittext.CustomEditText) _bindings[3]
                , (android.widget.RelativeLayout) _bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) _bindings[5]
                , (android.textview.CustomTextView) _bindings[6]
                , (android.textview.CustomTextView) _bindings[7]
                , (android.widget.ImageView) _bindings[4]
                , (android.textview.CustomTextView) _bindings[1]
        );
        this.llRoot = (android.widget.LinearLayout)_bindings[0];
        this.llRoot.setTag(null);

        setRootTag(_root);
        // This is the last step, so the first pass it requests sees llRoot and the superclass
        // fields already set.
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
