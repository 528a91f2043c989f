/*
 * Builds the add-card screen's bindings: mapBindings finds the root scroll view, an inner
 * container, a toolbar included from title_toolbar and sixteen views that have ids, and the typed
 * ones go to the AddCardBinding superclass. One long, dirtyFlags, records pending work and is
 * guarded by synchronized(this). setActivity, invalidateAll and the toolbar observer set bits in
 * it and request a rebind, and executeBindings later reads and clears them. The only view wiring
 * is a click listener on btnSubmit, installed on a full invalidation, which calls
 * AddCardActivity.saveCard when an activity is set.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.ui.addcard.AddCardActivity;
import com.melvetia.coin.ui.click.PositionClickListener;

public class AddCardBinding2 extends AddCardBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each layout id to a fixed slot in the bindings array; the constructor casts bindings[n]
     * by these numbers, so a slot changed here must change in the cast too.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 20 slots are 0 for the root, 1–2 for tagged views, 3 for the toolbar include inside
        // slot 1, and 4–19 for the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"title_toolbar"}, new int[]{3}, new int[]{R.layout.title_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEdit, 4);
        sViewsWithIds.put(R.id.et_firstname, 5);
        sViewsWithIds.put(R.id.et_lastname, 6);
        sViewsWithIds.put(R.id.etCardNumber, 7);
        sViewsWithIds.put(R.id.etExpiry, 8);
        sViewsWithIds.put(R.id.etSecureCode, 9);
        sViewsWithIds.put(R.id.llBillingAddress, 10);
        sViewsWithIds.put(R.id.etCountryName, 11);
        sViewsWithIds.put(R.id.ccp, 12);
        sViewsWithIds.put(R.id.etBillingAddress, 13);
        sViewsWithIds.put(R.id.etSelectCity, 14);
        sViewsWithIds.put(R.id.etSelectState, 15);
        sViewsWithIds.put(R.id.etZipcode, 16);
        sViewsWithIds.put(R.id.tvDeleteCard, 17);
        sViewsWithIds.put(R.id.shimmer_view_container, 18);
        sViewsWithIds.put(R.id.view_submit_bar, 19);
    }

    private final ScrollView scrollView;

    private final LinearLayout llEditContainer;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 toolbar object changed, 0x2 activity set, 0x4 full invalidation; the -1 start
     * value is overwritten by invalidateAll at the end of the constructor.
     */
    private long dirtyFlags = -1L;

    public AddCardBinding2(final DataBindingComponent bindingComponent, View root) {
        // The 20 must match the size given to sIncludes, which is one more than the highest slot,
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private AddCardBinding2(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.melvetia.coin.ccp.CountryCodePicker) bindings[12]
                , (android.edittext.CustomEditText) bindings[13]
                , (android.edittext.CustomEditText) bindings[7]
                , (android.edittext.CustomEditText) bindings[11]
                , (android.edittext.CustomEditText) bindings[8]
                , (android.edittext.CustomEditText) bindings[5]
                , (android.edittext.CustomEditText) bindings[6]
                , (android.edittext.CustomEditText) bindings[9]
                , (android.edittext.CustomEditText) bindings[14]
                , (android.edittext.CustomEditText) bindings[15]
                , (android.edittext.CustomEditText) bindings[16]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
                , (CompactItemBinding) bindings[3]
                , (android.textview.CustomTextView) bindings[2]
                , (android.textview.CustomTextView) bindings[17]
                , (View) bindings[19]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.llEditContainer = (LinearLayout) bindings[1];
        this.llEditContainer.setTag(null);
        setContainedBinding(this.toolbar);

        this.btnSubmit.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Runs last because it touches toolbar and requests a rebind; it leaves dirtyFlags at
        // exactly 0x4, so the first executeBindings installs the click listener.
        invalidateAll();
    }

    @Override
    public void setActivity(AddCardActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Only records the change: executeBindings never tests 0x2, and onItemClick reads
            // mActivity at click time, so a later setActivity takes effect without rewiring the
            // button.
            dirtyFlags |= 0x2L;
        }
        // BR.activity is the BR id of the activity variable.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int flag, View view) {
        // localize variables for thread safety
        AddCardActivity activity = mActivity;
        if (activity != null) {
            activity.saveCard();
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlagsOrig = 0;
        // Snapshot and clear in one locked step, so bits another thread sets during this pass stay
        // for the next pass and are not wiped.
        synchronized (this) {
            dirtyFlagsOrig = dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation installs the listener; passes triggered by 0x1 or 0x2 skip it
        // and just rerun the toolbar below.
        if ((dirtyFlagsOrig & 0x4L) != 0) {

            this.btnSubmit.setOnClickListener(clickListener);
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 0x4 already covers all view work done here, and the
            // toolbar is invalidated separately on the next line.
            dirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((AddCardActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleToolbarChanged((CompactItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleToolbarChanged(CompactItemBinding mSummary, int fieldId) {
        // Field id 0 means the whole toolbar object changed; it marks 0x1 and returns true so data
        // binding schedules a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
