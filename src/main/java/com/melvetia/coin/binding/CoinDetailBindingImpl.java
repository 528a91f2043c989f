/*
 * Binds the coin detail screen and wires eight period buttons to a CoinGraphFragment held as the
 * viewModel. Each button gets a PositionClickListener carrying a number from 1 to 8. A click comes
 * back to onItemClick with that number, which calls the matching select…Period method on whatever
 * viewModel is set at that moment. setViewModel and setVariable store the fragment and schedule a
 * rebind. executeBindings attaches the listeners only when the full-invalidate bit 0x2 is set,
 * which the constructor's invalidateAll guarantees once. Because each click reads mViewModel
 * afresh, swapping the fragment needs no re-attachment.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.graph.CoinGraphFragment;
import com.melvetia.coin.ui.click.PositionClickListener;

public class CoinDetailBindingImpl extends DetailBinding implements com.melvetia.coin.ui.click.PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with these ids fill slots 9 to 28. Slots 1 to 8 hold the period buttons, which are
     * found by their binding tags instead, and slot 0 is the ScrollView root, so there are 29
     * slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_value, 9);
        sViewsWithIds.put(R.id.ll_change, 10);
        sViewsWithIds.put(R.id.img_up_down, 11);
        sViewsWithIds.put(R.id.tv_change_24hr1, 12);
        sViewsWithIds.put(R.id.webView, 13);
        sViewsWithIds.put(R.id.ivProgress, 14);
        sViewsWithIds.put(R.id.img_redline_website, 15);
        sViewsWithIds.put(R.id.tv_live_graph, 16);
        sViewsWithIds.put(R.id.ll_hour, 17);
        sViewsWithIds.put(R.id.llMarketCap, 18);
        sViewsWithIds.put(R.id.tvMarketCapText, 19);
        sViewsWithIds.put(R.id.tv_market_cap, 20);
        sViewsWithIds.put(R.id.llVolume, 21);
        sViewsWithIds.put(R.id.tvVolume24, 22);
        sViewsWithIds.put(R.id.tv_volume_24hr, 23);
        sViewsWithIds.put(R.id.llSupply, 24);
        sViewsWithIds.put(R.id.tvSupply, 25);
        sViewsWithIds.put(R.id.tv_available_supply, 26);
        sViewsWithIds.put(R.id.tvChange, 27);
        sViewsWithIds.put(R.id.tv_change_24hr, 28);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Bit 0x1 marks a new viewModel and bit 0x2 marks a full invalidation. The field starts with
     * all bits set, so a rebind is pending before the constructor finishes.
     */
    private long dirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * Each listener is created once in the constructor and reused on every rebind. The digit in
     * its name equals the number it passes to onItemClick: for example, mCallback6 sends 6, which
     * calls select1MonthPeriod.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback7;

    public CoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order. A wrong index
        // binds the wrong view or fails the cast when the object is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.textview.CustomTextView) bindings[3]
            , (android.textview.CustomTextView) bindings[1]
            , (android.textview.CustomTextView) bindings[6]
            , (android.textview.CustomTextView) bindings[5]
            , (android.textview.CustomTextView) bindings[7]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[2]
            , (android.textview.CustomTextView) bindings[8]
            , (android.textview.CustomTextView) bindings[26]
            , (android.textview.CustomTextView) bindings[27]
            , (android.textview.CustomTextView) bindings[28]
            , (android.textview.CustomTextView) bindings[12]
            , (com.romainpiel.shimmer.ShimmerTextView) bindings[16]
            , (android.textview.CustomTextView) bindings[20]
            , (android.textview.CustomTextView) bindings[19]
            , (android.textview.CustomTextView) bindings[25]
            , (android.textview.CustomTextView) bindings[9]
            , (android.textview.CustomTextView) bindings[22]
            , (android.textview.CustomTextView) bindings[23]
            , (android.webkit.WebView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the binding tags used to locate these views, now that each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.btn1Month.setTag(null);
        this.btn1Year.setTag(null);
        this.btnAll.setTag(null);
        this.btn12Hour.setTag(null);
        this.btn1Day.setTag(null);
        this.btn1Week.setTag(null);
        this.btn1Hour.setTag(null);
        this.btn4Hour.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback7 = new PositionClickListener(this, 7);
        // Must run after the listeners are created, because the first executeBindings reads them.
        // It sets only 0x2 and schedules that first pass, which attaches all eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every pending bit with 0x2 instead of OR-ing it in, because a full
                // rebind also covers the viewModel bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(CoinGraphFragment ViewModel) {
        // The field is written before the flag, so a rebind triggered afterwards sees the new
        // fragment. Bit 0x1 alone does not re-attach the listeners, and it does not need to,
        // because onItemClick reads mViewModel on each click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // BR.viewModel is the generated id for the viewModel variable.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now. Several setter calls made before it
        // runs share one rebind.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // non-null value that is not a CoinGraphFragment throws a ClassCastException in the cast
        // below.
        if (BR.viewModel == variableId) {
            setViewModel((CoinGraphFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and this method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int flag, android.view.View viewClicked) {
        // The flag is the number each PositionClickListener was built with. For example, btn4Hour
        // holds mCallback2, so its click arrives as 2 and calls select4HourPeriod.
        switch(flag) {
            case 5: {
                // Copying the field to a local keeps the null check and the call on the same
                // reference even if setViewModel runs in between. With no viewModel set, the click
                // is ignored.
                com.melvetia.coin.graph.CoinGraphFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.select1WeekPeriod();
                }
                break;
            }
            case 3: {
                com.melvetia.coin.graph.CoinGraphFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.select12HourPeriod();
                }
                break;
            }
            case 1: {
                com.melvetia.coin.graph.CoinGraphFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.select1HourPeriod();
                }
                break;
            }
            case 8: {
                com.melvetia.coin.graph.CoinGraphFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectAllPeriod();
                }
                break;
            }
            case 6: {
                com.melvetia.coin.graph.CoinGraphFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.select1MonthPeriod();
                }
                break;
            }
            case 4: {
                com.melvetia.coin.graph.CoinGraphFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.select1DayPeriod();
                }
                break;
            }
            case 2: {
                com.melvetia.coin.graph.CoinGraphFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.select4HourPeriod();
                }
                break;
            }
            case 7: {
                com.melvetia.coin.graph.CoinGraphFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.select1YearPeriod();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A setter that fires during
            // the rebind therefore sets its bit again and is handled on the next pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. A later setViewModel sets only 0x1
        // and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btn1Month.setOnClickListener(mCallback6);
            this.btn1Year.setOnClickListener(mCallback7);
            this.btnAll.setOnClickListener(mCallback8);
            this.btn12Hour.setOnClickListener(mCallback3);
            this.btn1Day.setOnClickListener(mCallback4);
            this.btn1Week.setOnClickListener(mCallback5);
            this.btn1Hour.setOnClickListener(mCallback1);
            this.btn4Hour.setOnClickListener(mCallback2);
        }
    }

}
