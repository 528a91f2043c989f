/*
 * Maps the activity_website_coin layout onto WebsiteCoinBinding's fields (root plus seven ids) and
 * routes two clicks back to the activity. Bit 0x1 marks a changed activity and bit 0x2 a full
 * rebind. executeBindings attaches the two PositionClickListeners only when 0x2 was set. On a
 * click, onItemClick reads the current activity and acts on the listener's number: 1 calls goBack
 * and 2 calls submitSelection.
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
import com.melvetia.coin.ui.click.PositionClickListener;
import com.melvetia.coin.ui.webcoin.WebsiteCoinActivity;

/**
 * Binding for activity_website_coin: the coin search box and list with its loading shimmer, a
 * cancel text that calls goBack and a done text that calls submitSelection on the activity.
 */
public class ActivityWebsiteCoinBindingImpl extends WebsiteCoinBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7, which must line up with the casts in the super call. For example,
        // R.id.rv_coin is slot 2 and becomes the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.rv_coin, 2);
        sViewsWithIds.put(R.id.shimmer_view_container, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_apply, 6);
        sViewsWithIds.put(R.id.tv_no_result, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivityWebsiteCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWebsiteCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.edittext.CustomEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[5]
            , (android.textview.CustomTextView) bindings[6]
            , (android.textview.CustomTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the two texts that get click listeners, as for the root.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Created once and reused on every rebind; the numbers 1 and 2 come back as sourceId in
        // onItemClick and choose the action.
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 instead of OR-ing it drops any pending 0x1, which has no effect
            // because executeBindings only checks 0x2.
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
        // Only BR.activity (1) is handled; any other id returns false and leaves the binding
        // unchanged.
        if (BR.activity == variableId) {
            setActivity((WebsiteCoinActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable WebsiteCoinActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setActivity makes them 0x3, and the
            // next pass clears them and attaches both listeners. A later setActivity leaves only
            // 0x1, so the pass attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners read the activity at click time, so they are attached once on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
            this.subtitleText.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads the field once, so the null check and the call use the same activity. Clicks
        // before setActivity, or after a null is set, do nothing.
        WebsiteCoinActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        // Ids other than 1 and 2 fall through with no action.
        switch(sourceId) {
            case 1: {
                activity.goBack();
                break;
            }
            case 2: {
                activity.submitSelection();
                break;
            }
        }
    }
}
