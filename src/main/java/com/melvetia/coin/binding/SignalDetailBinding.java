/*
 * Binds a signal detail layout rooted in a NestedScrollView, with two containers and eight text
 * views, and binds no variables. mapBindings fills an 11-slot array with the root at 0 and the ten
 * ids at 1 to 10, and the private constructor passes them to the parent in its own order. The only
 * binding pass clears the flags set by invalidateAll.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class SignalDetailBinding extends PlanBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The map order differs from the constructor order: for example ll_faqs, put at 7, is the
        // first view passed, and ll_signal_faqs at 1 is the second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_signal_faqs, 1);
        sViewsWithIds.put(R.id.tv_what_to_do_now, 2);
        sViewsWithIds.put(R.id.tv_price_now, 3);
        sViewsWithIds.put(R.id.tv_buy_target, 4);
        sViewsWithIds.put(R.id.tv_profit, 5);
        sViewsWithIds.put(R.id.tv_stop_loss, 6);
        sViewsWithIds.put(R.id.ll_faqs, 7);
        sViewsWithIds.put(R.id.tv_whats_redline, 8);
        sViewsWithIds.put(R.id.tv_whats_top_investing, 9);
        sViewsWithIds.put(R.id.tv_how_we_give_signals, 10);
    }

    // views
    private final NestedScrollView mRootView;



    public SignalDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SignalDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[9]
            );
        // The root is a NestedScrollView held only here, since slot 0 is not passed to the parent;
        // its tag is cleared and setRootTag stores this binding on it.
        this.mRootView = (NestedScrollView) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
