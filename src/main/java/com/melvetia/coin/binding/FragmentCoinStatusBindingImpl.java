/*
 * Binds the coin status layout, whose root LinearLayout and six id-mapped views fill 7 slots, and
 * stores a CoinStatusFragment handler. Slots 1 to 6 go by position to the HeaderBinding
 * constructor, and slot 0 stays here. setHandler sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings only clears the flags, so no bit leads to any view change.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;

/**
 * Binding for fragment_coin_status: the status gauge, the forum button, the status texts and the
 * last-update time. The handler is kept; the fragment sets the texts and listeners itself.
 */
public class FragmentCoinStatusBindingImpl extends HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices cast in the constructor, and slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.img_graph_status, 1);
        sViewsWithIds.put(R.id.img_forum, 2);
        sViewsWithIds.put(R.id.ll_coin_status, 3);
        sViewsWithIds.put(R.id.tv_real_time_status, 4);
        sViewsWithIds.put(R.id.tv_status_info, 5);
        sViewsWithIds.put(R.id.tv_update_time, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.melvetia.coin.fragment.coinstatus.CoinStatusFragment mHandler;
    /**
     * Starts as all ones, then the invalidateAll call at the end of the constructor replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCoinStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCoinStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[5]
            , (android.textview.CustomTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.handler is accepted; any other id returns false and leaves the handler as it
        // was.
        if (BR.handler == variableId) {
            setHandler((com.melvetia.coin.fragment.coinstatus.CoinStatusFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvetia.coin.fragment.coinstatus.CoinStatusFragment handler) {
        // executeBindings never reads this field, so setting it changes no view.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag under the lock and does no view work, which is the whole result of any
        // invalidate or setHandler.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
