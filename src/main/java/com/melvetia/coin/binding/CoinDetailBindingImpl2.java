/*
 * Wires the coin-details screen's view tree into an ActivityCoinDetailsBinding. A static table
 * maps layout ids and included layouts to 53 slots, mapBindings fills an array of those slots from
 * the inflated root, and the constructors hand each slot to the parent or keep it as a private
 * field. The binding has no expressions of its own; its work is to fan out to 23 included child
 * bindings. invalidateAll marks itself and every child dirty and requests a rebind,
 * executeBindings clears its flag and runs each child's pending bindings, and hasPendingBindings
 * reports true if this binding or any child still has work.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;

/**
 * The slots fall into three ranges: 0 to 5 are plain layout containers, 6 to 28 are included child
 * bindings, and 29 to 52 are views found by id. These ranges must stay consistent across the
 * static tables, the casts in the private constructor and the field list.
 */
public class CoinDetailBindingImpl2 extends ActivityCoinDetailsBinding  {

    /**
     * Describes, for each container slot, which layouts are included inside it and which slot each
     * include's binding takes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers, so mapBindings can place views that carry an id but no
     * binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but construction ends in invalidateAll, which replaces it with 2.
     * It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 5 are the containers named in sIncludes, and each holds the include bindings
     * listed for it. For example, slot 1 holds the two StatusItemBinding children at slots 6 and
     * 7.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Each include is typed by the binding class of its layout. Replacing an included layout means
     * changing both the field type here and the cast in the constructor.
     */
    @NonNull
    private final com.melvetia.coin.binding.StatusItemBinding mboundView6;
    @NonNull
    private final com.melvetia.coin.binding.StatusItemBinding mboundView7;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final com.melvetia.coin.binding.BaseCoinLogoBinding mboundView8;
    @NonNull
    private final com.melvetia.coin.binding.BaseCoinLogoBinding mboundView9;
    @NonNull
    private final com.melvetia.coin.binding.BaseCoinLogoBinding mboundView10;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final com.melvetia.coin.binding.FragmentInvestingBinding mboundView11;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final com.melvetia.coin.binding.BaseToggleBinding mboundView12;
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * mboundView13 to mboundView28 are sixteen children of the same layout, all placed inside the
     * container at slot 5.
     */
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView13;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView22;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView23;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView24;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView25;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView26;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView27;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView28;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView14;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView15;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView16;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView17;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView18;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView19;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView20;
    @NonNull
    private final com.melvetia.coin.binding.RoundedImageTextBinding mboundView21;

    static {
        // Sized by the same 53-slot count that mapBindings uses; the container indexes 1 to 5
        // passed to setIncludes must fall inside it.
        sIncludes = new IncludedLayouts(53);
        // Container slot 1 holds two includes of simmer_coin_status_layout, which become slots 6
        // and 7. The three arrays are parallel, so entry i of each describes the same include.
        sIncludes.setIncludes(
            1
            , new String[] {"simmer_coin_status_layout", "simmer_coin_status_layout"}
            , new int[] {6, 7}
            , new int[] {com.melvetia.coin.R.layout.simmer_coin_status_layout, com.melvetia.coin.R.layout.simmer_coin_status_layout});
        // Slot 2 holds three includes of simmer_close_signal_layout at slots 8, 9 and 10, which
        // the constructor casts to BaseCoinLogoBinding.
        sIncludes.setIncludes(
            2
            , new String[] {"simmer_close_signal_layout", "simmer_close_signal_layout", "simmer_close_signal_layout"}
            , new int[] {8, 9, 10}
            , new int[] {com.melvetia.coin.R.layout.simmer_close_signal_layout, com.melvetia.coin.R.layout.simmer_close_signal_layout, com.melvetia.coin.R.layout.simmer_close_signal_layout});
        // Slot 3 holds one simmer_coin_invest_layout at slot 11, the FragmentInvestingBinding
        // child.
        sIncludes.setIncludes(
            3
            , new String[] {"simmer_coin_invest_layout"}
            , new int[] {11}
            , new int[] {com.melvetia.coin.R.layout.simmer_coin_invest_layout});
        // Slot 4 holds one simmer_coin_alert_layout at slot 12, the BaseToggleBinding child.
        sIncludes.setIncludes(
            4
            , new String[] {"simmer_coin_alert_layout"}
            , new int[] {12}
            , new int[] {com.melvetia.coin.R.layout.simmer_coin_alert_layout});
        // Slot 5 holds sixteen includes of simmer_top_invest_layout, numbered 13 through 28.
        // Adding one means lengthening all three arrays together, raising the slot count and
        // shifting the id slots that start at 29.
        sIncludes.setIncludes(
            5
            , new String[] {"simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout"}
            , new int[] {13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28}
            , new int[] {com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout, com.melvetia.coin.R.layout.simmer_top_invest_layout});
        // Id slots run from 29 to 52 without gaps, right after the last include slot: 24 ids for
        // 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvetia.coin.R.id.img_back, 29);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_coin_name, 30);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_coin_id, 31);
        sViewsWithIds.put(com.melvetia.coin.R.id.img_coin, 32);
        sViewsWithIds.put(com.melvetia.coin.R.id.segmentGroup, 33);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_status, 34);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_graph, 35);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_signal, 36);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_invest, 37);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_buy, 38);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_alerts, 39);
        // The _ar ids form a second segment group with its own tabs at slots 40 to 46, separate
        // from the first set at 33 to 39.
        sViewsWithIds.put(com.melvetia.coin.R.id.segmentGroup_ar, 40);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_alerts_ar, 41);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_buy_ar, 42);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_invest_ar, 43);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_signal_ar, 44);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_graph_ar, 45);
        sViewsWithIds.put(com.melvetia.coin.R.id.tab_status_ar, 46);
        // Slot 47 reaches the parent as its RtlViewPager, the last constructor argument.
        sViewsWithIds.put(com.melvetia.coin.R.id.viewpager, 47);
        // Slots 48 to 52 are ShimmerFrameLayout containers; the parent receives them in the order
        // 51, 52, 50, 49, 48, not in slot order.
        sViewsWithIds.put(com.melvetia.coin.R.id.shimmer_view_container_status, 48);
        sViewsWithIds.put(com.melvetia.coin.R.id.shimmer_view_container_signal, 49);
        sViewsWithIds.put(com.melvetia.coin.R.id.shimmer_view_container_invest, 50);
        sViewsWithIds.put(com.melvetia.coin.R.id.shimmer_view_container_alert, 51);
        sViewsWithIds.put(com.melvetia.coin.R.id.shimmer_view_container_buy, 52);
    }

    /**
     * mapBindings walks the inflated tree once and returns an array of 53 entries built from
     * sIncludes and sViewsWithIds. The private constructor then only casts array entries.
     */
    public CoinDetailBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * The order of steps matters. The parent gets its id views first, then each container has its
     * tag cleared and each include is registered with setContainedBinding. Only after every child
     * field is set does invalidateAll run, because it calls invalidateAll on each child.
     */
    private CoinDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding observes no fields, which matches
        // onFieldChange always returning false. The casts follow the parent constructor's
        // parameter order, so for example slot 39 comes before slot 41, and slot 31 before slot
        // 30.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (com.melvetia.coin.util.SegmentedGroup) bindings[33]
            , (com.melvetia.coin.util.SegmentedGroup) bindings[40]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[51]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[52]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[50]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[49]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[48]
            , (android.radiobutton.CustomRadioButtonText) bindings[39]
            , (android.radiobutton.CustomRadioButtonText) bindings[41]
            , (android.radiobutton.CustomRadioButtonText) bindings[38]
            , (android.radiobutton.CustomRadioButtonText) bindings[42]
            , (android.radiobutton.CustomRadioButtonText) bindings[35]
            , (android.radiobutton.CustomRadioButtonText) bindings[45]
            , (android.radiobutton.CustomRadioButtonText) bindings[37]
            , (android.radiobutton.CustomRadioButtonText) bindings[43]
            , (android.radiobutton.CustomRadioButtonText) bindings[36]
            , (android.radiobutton.CustomRadioButtonText) bindings[44]
            , (android.radiobutton.CustomRadioButtonText) bindings[34]
            , (android.radiobutton.CustomRadioButtonText) bindings[46]
            , (android.textview.CustomTextView) bindings[31]
            , (android.textview.CustomTextView) bindings[30]
            , (com.melvetia.coin.util.RtlViewPager) bindings[47]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets the view tag, which the layout carried only so mapBindings could locate the view,
        // so app code sees the tag as null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.melvetia.coin.binding.StatusItemBinding) bindings[6];
        // setContainedBinding links the child to this binding, so the child's rebinds are driven
        // through this binding's executeBindings rather than scheduled on their own.
        setContainedBinding(mboundView6);
        this.mboundView7 = (com.melvetia.coin.binding.StatusItemBinding) bindings[7];
        setContainedBinding(mboundView7);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (com.melvetia.coin.binding.BaseCoinLogoBinding) bindings[8];
        setContainedBinding(mboundView8);
        this.mboundView9 = (com.melvetia.coin.binding.BaseCoinLogoBinding) bindings[9];
        setContainedBinding(mboundView9);
        this.mboundView10 = (com.melvetia.coin.binding.BaseCoinLogoBinding) bindings[10];
        setContainedBinding(mboundView10);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView11 = (com.melvetia.coin.binding.FragmentInvestingBinding) bindings[11];
        setContainedBinding(mboundView11);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView12 = (com.melvetia.coin.binding.BaseToggleBinding) bindings[12];
        setContainedBinding(mboundView12);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView13 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[13];
        setContainedBinding(mboundView13);
        this.mboundView22 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[22];
        setContainedBinding(mboundView22);
        this.mboundView23 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[23];
        setContainedBinding(mboundView23);
        this.mboundView24 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[24];
        setContainedBinding(mboundView24);
        this.mboundView25 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[25];
        setContainedBinding(mboundView25);
        this.mboundView26 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[26];
        setContainedBinding(mboundView26);
        // Slot 28 is assigned before slot 27; the order has no effect, since the children are
        // independent at this point.
        this.mboundView28 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[28];
        setContainedBinding(mboundView28);
        this.mboundView27 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[27];
        setContainedBinding(mboundView27);
        this.mboundView14 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[14];
        setContainedBinding(mboundView14);
        this.mboundView15 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[15];
        setContainedBinding(mboundView15);
        this.mboundView16 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[16];
        setContainedBinding(mboundView16);
        this.mboundView17 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[17];
        setContainedBinding(mboundView17);
        this.mboundView18 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[18];
        setContainedBinding(mboundView18);
        this.mboundView19 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[19];
        setContainedBinding(mboundView19);
        this.mboundView20 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[20];
        setContainedBinding(mboundView20);
        this.mboundView21 = (com.melvetia.coin.binding.RoundedImageTextBinding) bindings[21];
        setContainedBinding(mboundView21);
        // Stores this binding as the root view's tag, so it can be looked up from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable CoinDetailsActivity Activity) {

    }

    /**
     * Returns true only for the activity id, after passing the value to setActivity. Any other id
     * returns false, so the caller knows the variable doesn't belong to this layout. A value of
     * the wrong type fails the cast with ClassCastException; null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((CoinDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * With a local field count of 0 there are no observed fields, so no change can mark this
     * binding dirty through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock before running the children. An invalidateAll that arrives
     * during the pass sets the flag again and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Run the pending bindings of the included layouts.
        ViewDataBinding.executeBindingsOn(mboundView6);
        // Children run in slot order from 6 to 28, and the call does nothing for a child with no
        // pending work.
        ViewDataBinding.executeBindingsOn(mboundView7);
        ViewDataBinding.executeBindingsOn(mboundView8);
        ViewDataBinding.executeBindingsOn(mboundView9);
        ViewDataBinding.executeBindingsOn(mboundView10);
        ViewDataBinding.executeBindingsOn(mboundView11);
        ViewDataBinding.executeBindingsOn(mboundView12);
        ViewDataBinding.executeBindingsOn(mboundView13);
        ViewDataBinding.executeBindingsOn(mboundView14);
        ViewDataBinding.executeBindingsOn(mboundView15);
        ViewDataBinding.executeBindingsOn(mboundView16);
        ViewDataBinding.executeBindingsOn(mboundView17);
        ViewDataBinding.executeBindingsOn(mboundView18);
        ViewDataBinding.executeBindingsOn(mboundView19);
        ViewDataBinding.executeBindingsOn(mboundView20);
        ViewDataBinding.executeBindingsOn(mboundView21);
        ViewDataBinding.executeBindingsOn(mboundView22);
        ViewDataBinding.executeBindingsOn(mboundView23);
        ViewDataBinding.executeBindingsOn(mboundView24);
        ViewDataBinding.executeBindingsOn(mboundView25);
        ViewDataBinding.executeBindingsOn(mboundView26);
        ViewDataBinding.executeBindingsOn(mboundView27);
        ViewDataBinding.executeBindingsOn(mboundView28);
    }

    /**
     * Checks its own flag first under the lock, then asks each child in slot order and stops at
     * the first one that has work. False means neither this binding nor any of the 23 children
     * needs a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Invalidates all binding expressions, including those of the included layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView20.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        // Called last, so the rebind isn't scheduled until every child has been marked.
        requestRebind();
    }
}
