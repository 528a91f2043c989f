/*
 * Binds a coin-picking layout to an AddCoinActivity. The constructor maps 25 view slots from the
 * inflated root, attaches fifteen included item bindings that sit inside one container, and wires
 * two click listeners. State lives in mDirtyFlags, guarded by synchronizing on this binding.
 * invalidateAll and setAddCoinActivity set bits and request a rebind, and executeBindings later
 * reads and clears them. Clicks go through onItemClick, which reads addCoinActivity at click time,
 * so changing the activity never requires the listeners to be attached again.
 */
package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.ui.addcoin.AddCoinActivity;
import com.melvetia.coin.ui.click.PositionClickListener;

public class AddCoinBinding2 extends AddCoinBinding implements PositionClickListener.ClickCallback {
    
    /**
     * Public entry point: mapBindings walks root and fills a 25-element array, using sIncludes for
     * slots 4 to 18 and sViewsWithIds for slots 19 to 24; 25 covers every index from 0 to 24 used
     * by the private constructor.
     */
    public AddCoinBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private  AddCoinBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so the
        // numbers jump: the view with id et_search comes from slot 19, and the two RecyclerViews
        // come from slots 24 and 21.
        super(bindingComponent, root, 0
            , (CustomEditText) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[2]
            );
        // Slot 0 is the layout root and slot 3 is the container that holds the included layouts
        // registered in sIncludes; neither is listed in sViewsWithIds, so both are reached only by
        // index.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Each included layout arrives as its own ItemBinding, and setContainedBinding makes it a
        // child of this binding; every one of the fifteen must also appear in invalidateAll,
        // hasPendingBindings and executeBindings, or it is not refreshed with the parent.
        this.shimmerCoin1 = (com.melvetia.coin.binding.ItemBinding) bindings[4];
        setContainedBinding(this.shimmerCoin1);
        this.shimmerCoin10 = (com.melvetia.coin.binding.ItemBinding) bindings[13];
        setContainedBinding(this.shimmerCoin10);
        this.shimmerCoin11 = (com.melvetia.coin.binding.ItemBinding) bindings[14];
        setContainedBinding(this.shimmerCoin11);
        this.shimmerCoin12 = (com.melvetia.coin.binding.ItemBinding) bindings[15];
        setContainedBinding(this.shimmerCoin12);
        this.shimmerCoin13 = (com.melvetia.coin.binding.ItemBinding) bindings[16];
        setContainedBinding(this.shimmerCoin13);
        this.shimmerCoin14 = (com.melvetia.coin.binding.ItemBinding) bindings[17];
        setContainedBinding(this.shimmerCoin14);
        this.shimmerCoin15 = (com.melvetia.coin.binding.ItemBinding) bindings[18];
        setContainedBinding(this.shimmerCoin15);
        this.shimmerCoin2 = (com.melvetia.coin.binding.ItemBinding) bindings[5];
        setContainedBinding(this.shimmerCoin2);
        this.shimmerCoin3 = (com.melvetia.coin.binding.ItemBinding) bindings[6];
        setContainedBinding(this.shimmerCoin3);
        this.shimmerCoin4 = (com.melvetia.coin.binding.ItemBinding) bindings[7];
        setContainedBinding(this.shimmerCoin4);
        this.shimmerCoin5 = (com.melvetia.coin.binding.ItemBinding) bindings[8];
        setContainedBinding(this.shimmerCoin5);
        this.shimmerCoin6 = (com.melvetia.coin.binding.ItemBinding) bindings[9];
        setContainedBinding(this.shimmerCoin6);
        this.shimmerCoin7 = (com.melvetia.coin.binding.ItemBinding) bindings[10];
        setContainedBinding(this.shimmerCoin7);
        this.shimmerCoin8 = (com.melvetia.coin.binding.ItemBinding) bindings[11];
        setContainedBinding(this.shimmerCoin8);
        this.shimmerCoin9 = (com.melvetia.coin.binding.ItemBinding) bindings[12];
        setContainedBinding(this.shimmerCoin9);
        // These two views receive their click listeners in executeBindings; their tags are cleared
        // here in the same way as the root containers' tags.
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // Links this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The ids 1 and 2 given to these listeners are the values onItemClick switches on, so
        // changing an id here needs the matching case changed there.
        mCallback2 = new PositionClickListener(this, 2);
        // Runs last, after every field, including both listeners, is set; it leaves the flags at
        // 2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 2 (bit 1, 0x2) and drops any pending bit 0; executeBindings
        // never tests bit 0, so nothing is lost.
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // The children are invalidated as well, so a full refresh of this screen also reruns each
        // included item binding.
        shimmerCoin1.invalidateAll();
        shimmerCoin2.invalidateAll();
        shimmerCoin3.invalidateAll();
        shimmerCoin4.invalidateAll();
        shimmerCoin5.invalidateAll();
        shimmerCoin6.invalidateAll();
        shimmerCoin7.invalidateAll();
        shimmerCoin8.invalidateAll();
        shimmerCoin9.invalidateAll();
        shimmerCoin10.invalidateAll();
        shimmerCoin11.invalidateAll();
        shimmerCoin12.invalidateAll();
        shimmerCoin13.invalidateAll();
        shimmerCoin14.invalidateAll();
        shimmerCoin15.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding has any dirty bit; the lock is the same one held by
        // the writers in invalidateAll, setAddCoinActivity and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise checks each child in turn and stops at the first one with pending work; the
        // method returns false only if all fifteen children are clean.
        if (shimmerCoin1.hasPendingBindings()) {
            return true;
        }
        if (shimmerCoin2.hasPendingBindings()) {
            return true;
        }
        if (shimmerCoin3.hasPendingBindings()) {
            return true;
        }
        if (shimmerCoin4.hasPendingBindings()) {
            return true;
        }
        if (shimmerCoin5.hasPendingBindings()) {
            return true;
        }
        if (shimmerCoin6.hasPendingBindings()) {
            return true;
        }
        if (shimmerCoin7.hasPendingBindings()) {
            return true;
        }
        if (shimmerCoin8.hasPendingBindings()) {
            return true;
        }
        if (shimmerCoin9.hasPendingBindings()) {
            return true;
        }
        if (shimmerCoin10.hasPendingBindings()) {
            return true;
        }
        if (shimmerCoin11.hasPendingBindings()) {
            return true;
        }
        if (shimmerCoin12.hasPendingBindings()) {
            return true;
        }
        if (shimmerCoin13.hasPendingBindings()) {
            return true;
        }
        if (shimmerCoin14.hasPendingBindings()) {
            return true;
        }
        if (shimmerCoin15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.addCoinActivity is accepted, and any other id returns false with nothing
        // changed. A value of the wrong type throws ClassCastException at the cast, while null
        // passes and clears the activity, after which clicks do nothing.
        boolean variableSet = true;
        if (BR.addCoinActivity == variableId) {
            setAddCoinActivity((AddCoinActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field-change notification never marks this binding dirty.
        return false;
    }

    @Override
    public void setAddCoinActivity(AddCoinActivity addCoinActivity) {
        // The field is written before the flag is set, so the next click, or a pass triggered by
        // this call, sees the new activity.
        this.addCoinActivity = addCoinActivity;
        synchronized(this) {
            // Sets bit 0 (0x1), which executeBindings does not test, so the new activity takes
            // effect on the next click without any view work. For example, with flags at 0,
            // calling this sets them to 1, hasPendingBindings returns true, and the next pass
            // attaches nothing before resetting the flags to 0.
            mDirtyFlags |= 1L;
        }
        // BR.addCoinActivity is the BR id of this variable.
        notifyPropertyChanged(BR.addCoinActivity);
        // Requests a pass so the pending bit is cleared and the children run.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // the fresh field and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh, meaning after construction or
        // invalidateAll: a flag value of 2 or 3 passes this test, while 1 does not.
        if ((dirtyFlags & 0x2L) != 0) {
            this.subtitleText.setOnClickListener(mCallback1);
            this.footerText.setOnClickListener(mCallback2);
        }
        // The children run in the same pass after the parent's own views, whether or not this
        // binding had any dirty bits.
        ViewDataBinding.executeBindingsOn(shimmerCoin1);
        ViewDataBinding.executeBindingsOn(shimmerCoin2);
        ViewDataBinding.executeBindingsOn(shimmerCoin3);
        ViewDataBinding.executeBindingsOn(shimmerCoin4);
        ViewDataBinding.executeBindingsOn(shimmerCoin5);
        ViewDataBinding.executeBindingsOn(shimmerCoin6);
        ViewDataBinding.executeBindingsOn(shimmerCoin7);
        ViewDataBinding.executeBindingsOn(shimmerCoin8);
        ViewDataBinding.executeBindingsOn(shimmerCoin9);
        ViewDataBinding.executeBindingsOn(shimmerCoin10);
        ViewDataBinding.executeBindingsOn(shimmerCoin11);
        ViewDataBinding.executeBindingsOn(shimmerCoin12);
        ViewDataBinding.executeBindingsOn(shimmerCoin13);
        ViewDataBinding.executeBindingsOn(shimmerCoin14);
        ViewDataBinding.executeBindingsOn(shimmerCoin15);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, android.view.View value) {
        // Dispatches a click by the id the firing listener was created with and reads the activity
        // from the field at that moment; a null activity or an id other than 1 or 2 makes the
        // click do nothing.
        boolean onClickListenerJavaLangObjectNull = false;
        com.melvetia.coin.ui.addcoin.AddCoinActivity onClickListener = null;

        switch(callbackId) {
            case 1: {
                // Id 1 is attached to subtitleText and calls onBackClicked.
                onClickListener = addCoinActivity;
                onClickListenerJavaLangObjectNull = (onClickListener != null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onBackClicked();
                }
                break;
            }
            // Id 2 is attached to footerText and calls submitSelectedCoins.
            case 2: {
                onClickListener = addCoinActivity;
                onClickListenerJavaLangObjectNull = (onClickListener != null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.submitSelectedCoins();
                }
                break;
            }
        }
    }
    // Static variables
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places fifteen copies of simmer_add_coin_layout inside the view at slot 3, filling slots
        // 4 to 18 in order; the name, slot and layout arrays must stay the same length and match
        // the shimmerCoin fields.
        sIncludes.setIncludes(3, new String[] {"simmer_add_coin_layout", "simmer_add_coin_layout", "simmer_add_coin_layout", "simmer_add_coin_layout", "simmer_add_coin_layout", "simmer_add_coin_layout", "simmer_add_coin_layout", "simmer_add_coin_layout", "simmer_add_coin_layout", "simmer_add_coin_layout", "simmer_add_coin_layout", "simmer_add_coin_layout", "simmer_add_coin_layout", "simmer_add_coin_layout", "simmer_add_coin_layout"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {com.melvetia.coin.R.layout.simmer_add_coin_layout, com.melvetia.coin.R.layout.simmer_add_coin_layout, com.melvetia.coin.R.layout.simmer_add_coin_layout, com.melvetia.coin.R.layout.simmer_add_coin_layout, com.melvetia.coin.R.layout.simmer_add_coin_layout, com.melvetia.coin.R.layout.simmer_add_coin_layout, com.melvetia.coin.R.layout.simmer_add_coin_layout, com.melvetia.coin.R.layout.simmer_add_coin_layout, com.melvetia.coin.R.layout.simmer_add_coin_layout, com.melvetia.coin.R.layout.simmer_add_coin_layout, com.melvetia.coin.R.layout.simmer_add_coin_layout, com.melvetia.coin.R.layout.simmer_add_coin_layout, com.melvetia.coin.R.layout.simmer_add_coin_layout, com.melvetia.coin.R.layout.simmer_add_coin_layout, com.melvetia.coin.R.layout.simmer_add_coin_layout});
        // Views found by id take the slots after the includes, 19 to 24, and the constructor casts
        // each slot to its type, so a slot number here must match the cast there.
        sViewsWithIds.put(com.melvetia.coin.R.id.et_search, 19);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_mycrypto, 20);
        sViewsWithIds.put(com.melvetia.coin.R.id.rv_selected_coin, 21);
        sViewsWithIds.put(com.melvetia.coin.R.id.shimmer_add_coin, 22);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_available_crypto, 23);
        sViewsWithIds.put(com.melvetia.coin.R.id.rv_coin, 24);
    }
    /**
     * invalidateAll in the constructor replaces this starting value with 2; the meaning of each
     * bit is given in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView3;
    /**
     * Field names do not follow slot order: shimmerCoin1 is slot 4, shimmerCoin2 to shimmerCoin9
     * are slots 5 to 12, and shimmerCoin10 to shimmerCoin15 are slots 13 to 18.
     */
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin1;
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin10;
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin11;
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin12;
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin13;
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin14;
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin15;
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin2;
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin3;
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin4;
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin5;
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin6;
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin7;
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin8;
    private final com.melvetia.coin.binding.ItemBinding shimmerCoin9;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are created once in the constructor and kept for the life of the binding.
     */
    private final android.view.View.OnClickListener mCallback2;

    /* flag mapping
        flag 0 (0x1L): addCoinActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
