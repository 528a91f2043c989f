/*
 * Builds the signal screen's bindings: mapBindings fills 31 slots, the typed views go to the
 * SignalBinding superclass, and sixteen included simmer_top_invest_layout bindings become children
 * of this one. The only variable is the activity. Its one click listener, set on mEmptyText, calls
 * openTopInvesting. No observable fields are registered, so changes reach the views only through
 * setActivity and invalidateAll. These set bits in a synchronized dirtyFlags and request a rebind.
 * executeBindings then installs the listener on a full invalidation and runs every included row in
 * slot order.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.ui.click.PositionClickListener;
import com.melvetia.coin.ui.signal.SignalActivity;

public class SignalBinding2 extends SignalBinding implements PositionClickListener.ClickCallback {

    /**
     * One include parent, slot 2, holds sixteen copies of simmer_top_invest_layout in slots 3 to
     * 18.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views with ids use slots 19 to 30; the casts in the constructor rely on these numbers.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(2, new String[]{"simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18}, new int[]{com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout,
                com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvetia.coin.R.id.llSignal, 19);
        sViewsWithIds.put(com.melvetia.coin.R.id.tvSignalTitle, 20);
        sViewsWithIds.put(com.melvetia.coin.R.id.segmentGroup, 21);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_open, 22);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_close, 23);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_result, 24);
        sViewsWithIds.put(com.melvetia.coin.R.id.segmentGroup_ar, 25);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_result_ar, 26);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_close_ar, 27);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_open_ar, 28);
        sViewsWithIds.put(com.melvetia.coin.R.id.viewpager, 29);
        sViewsWithIds.put(com.melvetia.coin.R.id.shimmer_view_container, 30);
    }

    private final RelativeLayout rootLayout;

    private final LinearLayout llSignal;

    private final RoundedImageTextBinding topInvestRow1;
    private final RoundedImageTextBinding topInvestRow2;
    private final RoundedImageTextBinding topInvestRow3;
    private final RoundedImageTextBinding topInvestRow4;
    private final RoundedImageTextBinding topInvestRow5;
    private final RoundedImageTextBinding topInvestRow6;
    private final RoundedImageTextBinding topInvestRow7;
    private final RoundedImageTextBinding topInvestRow8;
    private final RoundedImageTextBinding topInvestRow9;
    private final RoundedImageTextBinding topInvestRow10;
    private final RoundedImageTextBinding topInvestRow11;
    private final RoundedImageTextBinding topInvestRow12;
    private final RoundedImageTextBinding topInvestRow13;
    private final RoundedImageTextBinding topInvestRow14;
    private final RoundedImageTextBinding topInvestRow15;
    private final RoundedImageTextBinding topInvestRow16;
    private final View.OnClickListener onTabClickListener;
    /**
     * Bits: 0x1 activity set, 0x2 full invalidation; the -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public SignalBinding2(final DataBindingComponent bindingComponent, View root) {
        // 31 is one more than the highest slot, 30, and matches the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private SignalBinding2(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so nothing ever calls onFieldChange with a registered
        // source.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[19]
                , (com.melvetia.coin.util.SegmentedGroup) bindings[21]
                , (com.melvetia.coin.util.SegmentedGroup) bindings[25]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[30]
                , (android.radiobutton.CustomRadioButtonText) bindings[23]
                , (android.radiobutton.CustomRadioButtonText) bindings[27]
                , (android.radiobutton.CustomRadioButtonText) bindings[22]
                , (android.radiobutton.CustomRadioButtonText) bindings[28]
                , (android.radiobutton.CustomRadioButtonText) bindings[24]
                , (android.radiobutton.CustomRadioButtonText) bindings[26]
                , (android.widget.TextView) bindings[1]
                , (android.textview.CustomTextView) bindings[20]
                , (com.melvetia.coin.util.RtlViewPager) bindings[29]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llSignal = (LinearLayout) bindings[2];
        this.llSignal.setTag(null);
        // Row 1 takes slot 3, rows 9 to 16 take slots 4 to 11 and rows 2 to 8 take slots 12 to 18;
        // the loops below follow slot order, not row number.
        this.topInvestRow1 = (RoundedImageTextBinding) bindings[3];
        setContainedBinding(this.topInvestRow1);

        this.topInvestRow2 = (RoundedImageTextBinding) bindings[12];
        setContainedBinding(this.topInvestRow2);

        this.topInvestRow3 = (RoundedImageTextBinding) bindings[13];
        setContainedBinding(this.topInvestRow3);

        this.topInvestRow4 = (RoundedImageTextBinding) bindings[14];
        setContainedBinding(this.topInvestRow4);

        this.topInvestRow5 = (RoundedImageTextBinding) bindings[15];
        setContainedBinding(this.topInvestRow5);

        this.topInvestRow6 = (RoundedImageTextBinding) bindings[16];
        setContainedBinding(this.topInvestRow6);

        this.topInvestRow7 = (RoundedImageTextBinding) bindings[17];
        setContainedBinding(this.topInvestRow7);

        this.topInvestRow8 = (RoundedImageTextBinding) bindings[18];
        setContainedBinding(this.topInvestRow8);

        this.topInvestRow9 = (RoundedImageTextBinding) bindings[4];
        setContainedBinding(this.topInvestRow9);

        this.topInvestRow10 = (RoundedImageTextBinding) bindings[5];
        setContainedBinding(this.topInvestRow10);

        this.topInvestRow11 = (RoundedImageTextBinding) bindings[6];
        setContainedBinding(this.topInvestRow11);

        this.topInvestRow12 = (RoundedImageTextBinding) bindings[7];
        setContainedBinding(this.topInvestRow12);

        this.topInvestRow13 = (RoundedImageTextBinding) bindings[8];
        setContainedBinding(this.topInvestRow13);

        this.topInvestRow14 = (RoundedImageTextBinding) bindings[9];
        setContainedBinding(this.topInvestRow14);

        this.topInvestRow15 = (RoundedImageTextBinding) bindings[10];
        setContainedBinding(this.topInvestRow15);

        this.topInvestRow16 = (RoundedImageTextBinding) bindings[11];
        setContainedBinding(this.topInvestRow16);
        this.mEmptyText.setTag(null);
        setRootTag(root);
        // listeners
        this.onTabClickListener = new PositionClickListener(this, 1);
        // Called last, once all sixteen children exist, because it invalidates each of them; it
        // leaves dirtyFlags at 0x2 so the first pass installs the listener.
        invalidateAll();
    }

    @Override
    public void setActivity(SignalActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // executeBindings never tests 0x1, so a new activity changes no view; onItemClick
            // reads mActivity at click time instead.
            dirtyFlags |= 0x1L;
        }
        // BR.activity is the BR id of the activity variable.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int flag, View view) {
        // localize variables for thread safety
        SignalActivity activity = mActivity;
        if (activity != null) {
            activity.openTopInvesting();
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlagsOrig = 0;
        // Read and clear in one locked step so bits set by another thread during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlagsOrig = dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation sets the listener. After the constructor dirtyFlags is 0x2, so
        // it is set; a later setActivity leaves 0x1, and 0x1 & 0x2 is 0, so only the children
        // rerun.
        if ((dirtyFlagsOrig & 0x2L) != 0) {

            this.mEmptyText.setOnClickListener(onTabClickListener);
        }

        // Slot order 3 to 18: row 1, then rows 9 to 16, then rows 2 to 8.
        ViewDataBinding.executeBindingsOn(this.topInvestRow1);
        ViewDataBinding.executeBindingsOn(this.topInvestRow9);
        ViewDataBinding.executeBindingsOn(this.topInvestRow10);
        ViewDataBinding.executeBindingsOn(this.topInvestRow11);
        ViewDataBinding.executeBindingsOn(this.topInvestRow12);
        ViewDataBinding.executeBindingsOn(this.topInvestRow13);
        ViewDataBinding.executeBindingsOn(this.topInvestRow14);
        ViewDataBinding.executeBindingsOn(this.topInvestRow15);
        ViewDataBinding.executeBindingsOn(this.topInvestRow16);

        ViewDataBinding.executeBindingsOn(this.topInvestRow2);
        ViewDataBinding.executeBindingsOn(this.topInvestRow3);
        ViewDataBinding.executeBindingsOn(this.topInvestRow4);
        ViewDataBinding.executeBindingsOn(this.topInvestRow5);
        ViewDataBinding.executeBindingsOn(this.topInvestRow6);
        ViewDataBinding.executeBindingsOn(this.topInvestRow7);
        ViewDataBinding.executeBindingsOn(this.topInvestRow8);
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has bits set or any included row has work, checked in the same
        // order as executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.topInvestRow1.hasPendingBindings()) {
            return true;
        }
        if (this.topInvestRow9.hasPendingBindings()) {
            return true;
        }
        if (this.topInvestRow10.hasPendingBindings()) {
            return true;
        }
        if (this.topInvestRow11.hasPendingBindings()) {
            return true;
        }
        if (this.topInvestRow12.hasPendingBindings()) {
            return true;
        }
        if (this.topInvestRow13.hasPendingBindings()) {
            return true;
        }
        if (this.topInvestRow14.hasPendingBindings()) {
            return true;
        }
        if (this.topInvestRow15.hasPendingBindings()) {
            return true;
        }
        if (this.topInvestRow16.hasPendingBindings()) {
            return true;
        }

        if (this.topInvestRow2.hasPendingBindings()) {
            return true;
        }
        if (this.topInvestRow3.hasPendingBindings()) {
            return true;
        }
        if (this.topInvestRow4.hasPendingBindings()) {
            return true;
        }
        if (this.topInvestRow5.hasPendingBindings()) {
            return true;
        }
        if (this.topInvestRow6.hasPendingBindings()) {
            return true;
        }
        if (this.topInvestRow7.hasPendingBindings()) {
            return true;
        }
        if (this.topInvestRow8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 0x2 alone makes the next pass reinstall the listener, and 0x1
            // would add no view work.
            dirtyFlags = 0x2L;
        }
        // Each child is invalidated in slot order, so every included row redraws on the next pass.
        this.topInvestRow1.invalidateAll();
        this.topInvestRow9.invalidateAll();
        this.topInvestRow10.invalidateAll();
        this.topInvestRow11.invalidateAll();
        this.topInvestRow12.invalidateAll();
        this.topInvestRow13.invalidateAll();
        this.topInvestRow14.invalidateAll();
        this.topInvestRow15.invalidateAll();
        this.topInvestRow16.invalidateAll();

        this.topInvestRow2.invalidateAll();
        this.topInvestRow3.invalidateAll();
        this.topInvestRow4.invalidateAll();
        this.topInvestRow5.invalidateAll();
        this.topInvestRow6.invalidateAll();
        this.topInvestRow7.invalidateAll();
        this.topInvestRow8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; a value that is not a
        // SignalActivity fails the cast with ClassCastException.
        if (BR.activity == variableId) {
            setActivity((SignalActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered (the super call passes 0), so there is never a change to handle.
        return false;
    }

}
