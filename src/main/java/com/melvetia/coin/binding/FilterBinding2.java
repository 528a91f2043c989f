/*
 * Binds a filter screen layout to a FilterActivity and routes clicks on its cancel, apply and
 * location text views to that activity. Three PositionClickListener objects, each carrying a fixed
 * id, call back into onItemClick, which reads the current activity and invokes the matching
 * method. The listeners are attached in executeBindings on the pass that invalidateAll schedules.
 * Because they read mActivity at click time, a later setFilterActivity takes effect without
 * reattaching them.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.ui.click.PositionClickListener;
import com.melvetia.coin.ui.filter.FilterActivity;

public class FilterBinding2 extends FilterBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two lists are found by id; the three text views and the root are found through
        // their layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.rv_feature, 4);
        sViewsWithIds.put(R.id.rv_payment, 5);
    }

    // views
    private final LinearLayout mRootView;
    // listeners
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener3;

    public FilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, three text views at 1 to 3 and the two lists at 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.tvApply.setTag(null);
        this.tvCancel.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // the ids are the cases handled in onItemClick
        mClickListener3 = new PositionClickListener(this, 3);
        mClickListener1 = new PositionClickListener(this, 1);
        mClickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setFilterActivity(FilterActivity activity) {
        // Sets bit 0x1, but executeBindings acts only on 0x2, so this call does not touch the
        // listeners; they pick up the new activity when clicked.
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(BR.filterActivity);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case reads mActivity into a local once, so the null check and the call use the same
        // reference. With no activity set, a click does nothing, and an id other than 1 to 3
        // matches no case.
        boolean filterActivityJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                final FilterActivity filterActivity = mActivity;
                filterActivityJavaLangObjectNull = (filterActivity != null);
                if (filterActivityJavaLangObjectNull) {
                    // activity.onCancelClicked()
                    filterActivity.onCancelClicked();
                }
                break;
            }
            case 2: {
                final FilterActivity filterActivity1 = mActivity;
                filterActivityJavaLangObjectNull = (filterActivity1 != null);
                if (filterActivityJavaLangObjectNull) {
                    // activity.finishWithResult()
                    filterActivity1.finishWithResult();
                }
                break;
            }
            case 3: {
                final FilterActivity filterActivity2 = mActivity;
                filterActivityJavaLangObjectNull = (filterActivity2 != null);
                if (filterActivityJavaLangObjectNull) {
                    // activity.showLocationDialog()
                    filterActivity2.showLocationDialog();
                }
                break;
            }
        }
        return;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bit 0x2 is set only by invalidateAll, so listeners are attached on the first pass and on
        // later full invalidations: cancel goes to id 1, apply to id 2 and location to id 3.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvApply.setOnClickListener(mClickListener2);
            this.tvCancel.setOnClickListener(mClickListener1);
            this.tvLocation.setOnClickListener(mClickListener3);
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
                // Assigns rather than ORs, replacing any pending 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.filterActivity is accepted; other ids return false, and a value that is not a
        // FilterActivity throws on the cast.
        if (BR.filterActivity == variableId) {
            setFilterActivity((FilterActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


/* flag mapping
flag 0 (0x1L): filterActivity
flag 1 (0x2L): null
flag mapping end*/
}
