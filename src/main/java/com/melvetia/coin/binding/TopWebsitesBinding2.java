/*
 * Binds a website-listing layout to a TopWebsitesActivity. The constructor maps 31 slots, attaches
 * sixteen included row bindings that sit inside contentLayout2, and wires four click listeners.
 * mDirtyFlags, guarded by synchronizing on this binding, is set by invalidateAll and
 * setTopWebsitesActivity and cleared by executeBindings, which attaches the listeners on a full
 * refresh and then runs every child binding. Clicks reach onItemClick, which reads the activity
 * field at click time, so replacing the activity needs no view update.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.ui.click.PositionClickListener;
import com.melvetia.coin.ui.topwebsite.TopWebsitesActivity;

public class TopWebsitesBinding2 extends TopWebsitesBinding implements PositionClickListener.ClickCallback {
    
    public TopWebsitesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 slots: 0 is the root, 1 to 4 are views not listed in sViewsWithIds, 5 is the
        // container for the includes, 6 to 21 are the included rows, and 22 to 30 are the views
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private  TopWebsitesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot numbers jump; slots 1 to 4
        // are picked out by position in the layout, while the others match ids registered in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[27]
            , (CustomTextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (CustomTextView) bindings[24]
            );
        // The root at slot 0 is a RelativeLayout here, and contentLayout2 at slot 5 is the parent
        // of all sixteen included rows.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout2 = (android.widget.LinearLayout) bindings[5];
        this.contentLayout2.setTag(null);
        // Slot 6 is shimmerWebsite1 and slot 7 is inProgress; after that, shimmerWebsite3 to
        // shimmerWebsite9 take slots 8 to 14 and shimmerWebsite10 to shimmerWebsite16 take slots
        // 15 to 21. Each child must appear in invalidateAll, hasPendingBindings and
        // executeBindings to be refreshed with this binding.
        this.shimmerWebsite1 = (com.melvetia.coin.binding.ImageRowBinding) bindings[6];
        setContainedBinding(this.shimmerWebsite1);
        this.shimmerWebsite10 = (com.melvetia.coin.binding.ImageRowBinding) bindings[15];
        setContainedBinding(this.shimmerWebsite10);
        this.shimmerWebsite11 = (com.melvetia.coin.binding.ImageRowBinding) bindings[16];
        setContainedBinding(this.shimmerWebsite11);
        this.shimmerWebsite12 = (com.melvetia.coin.binding.ImageRowBinding) bindings[17];
        setContainedBinding(this.shimmerWebsite12);
        this.shimmerWebsite13 = (com.melvetia.coin.binding.ImageRowBinding) bindings[18];
        setContainedBinding(this.shimmerWebsite13);
        this.shimmerWebsite14 = (com.melvetia.coin.binding.ImageRowBinding) bindings[19];
        setContainedBinding(this.shimmerWebsite14);
        this.shimmerWebsite15 = (com.melvetia.coin.binding.ImageRowBinding) bindings[20];
        setContainedBinding(this.shimmerWebsite15);
        this.shimmerWebsite16 = (com.melvetia.coin.binding.ImageRowBinding) bindings[21];
        setContainedBinding(this.shimmerWebsite16);
        this.inProgress = (com.melvetia.coin.binding.ImageRowBinding) bindings[7];
        setContainedBinding(this.inProgress);
        this.shimmerWebsite3 = (com.melvetia.coin.binding.ImageRowBinding) bindings[8];
        setContainedBinding(this.shimmerWebsite3);
        this.shimmerWebsite4 = (com.melvetia.coin.binding.ImageRowBinding) bindings[9];
        setContainedBinding(this.shimmerWebsite4);
        this.shimmerWebsite5 = (com.melvetia.coin.binding.ImageRowBinding) bindings[10];
        setContainedBinding(this.shimmerWebsite5);
        this.shimmerWebsite6 = (com.melvetia.coin.binding.ImageRowBinding) bindings[11];
        setContainedBinding(this.shimmerWebsite6);
        this.shimmerWebsite7 = (com.melvetia.coin.binding.ImageRowBinding) bindings[12];
        setContainedBinding(this.shimmerWebsite7);
        this.shimmerWebsite8 = (com.melvetia.coin.binding.ImageRowBinding) bindings[13];
        setContainedBinding(this.shimmerWebsite8);
        this.shimmerWebsite9 = (com.melvetia.coin.binding.ImageRowBinding) bindings[14];
        setContainedBinding(this.shimmerWebsite9);
        // These four views receive click listeners in executeBindings; their tags are cleared here
        // in the same way as the root's tag.
        this.loadingLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        // Ids 1 to 4 are the cases in onItemClick, and only the id passed matters, not the order
        // in which the listeners are created.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs last, after all fields are set; it leaves the flags at 2, so the first pass
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 2, the full-refresh bit, and drops any pending bit 0,
            // which executeBindings never tests.
            mDirtyFlags = 2L;
        }
        // The children are reset in the same order used throughout this class, slot 6 to slot 21.
        shimmerWebsite1.invalidateAll();
        inProgress.invalidateAll();
        shimmerWebsite3.invalidateAll();
        shimmerWebsite4.invalidateAll();
        shimmerWebsite5.invalidateAll();
        shimmerWebsite6.invalidateAll();
        shimmerWebsite7.invalidateAll();
        shimmerWebsite8.invalidateAll();
        shimmerWebsite9.invalidateAll();
        shimmerWebsite10.invalidateAll();
        shimmerWebsite11.invalidateAll();
        shimmerWebsite12.invalidateAll();
        shimmerWebsite13.invalidateAll();
        shimmerWebsite14.invalidateAll();
        shimmerWebsite15.invalidateAll();
        shimmerWebsite16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked first; then the children are checked one by
        // one, stopping at the first that has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerWebsite1.hasPendingBindings()) {
            return true;
        }
        if (inProgress.hasPendingBindings()) {
            return true;
        }
        if (shimmerWebsite3.hasPendingBindings()) {
            return true;
        }
        if (shimmerWebsite4.hasPendingBindings()) {
            return true;
        }
        if (shimmerWebsite5.hasPendingBindings()) {
            return true;
        }
        if (shimmerWebsite6.hasPendingBindings()) {
            return true;
        }
        if (shimmerWebsite7.hasPendingBindings()) {
            return true;
        }
        if (shimmerWebsite8.hasPendingBindings()) {
            return true;
        }
        if (shimmerWebsite9.hasPendingBindings()) {
            return true;
        }
        if (shimmerWebsite10.hasPendingBindings()) {
            return true;
        }
        if (shimmerWebsite11.hasPendingBindings()) {
            return true;
        }
        if (shimmerWebsite12.hasPendingBindings()) {
            return true;
        }
        if (shimmerWebsite13.hasPendingBindings()) {
            return true;
        }
        if (shimmerWebsite14.hasPendingBindings()) {
            return true;
        }
        if (shimmerWebsite15.hasPendingBindings()) {
            return true;
        }
        if (shimmerWebsite16.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all sixteen children are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.topWebsitesActivity, and any other id returns false with nothing
        // changed. A null value clears the activity, after which clicks are ignored; a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.topWebsitesActivity == variableId) {
            setTopWebsitesActivity((TopWebsitesActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void setTopWebsitesActivity(TopWebsitesActivity topWebsitesActivity) {
        // The field is stored before the flag is set, so whichever pass or click comes next sees
        // the new activity.
        this.topWebsitesActivity = topWebsitesActivity;
        synchronized(this) {
            // Sets bit 0 only, and executeBindings tests bit 1, so this change causes no listener
            // work and takes effect on the next click. For example, with flags at 0, calling this
            // sets them to 1; the pass then runs with the listeners left alone and sets the flags
            // back to 0.
            mDirtyFlags |= 1L;
        }
        // BR.topWebsitesActivity is the BR id of this variable.
        notifyPropertyChanged(BR.topWebsitesActivity);
        // Schedules a pass so the pending bit is cleared and the children run.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during the pass marks
        // the fresh field and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a full refresh, with flags at 2 or 3, the four listeners are attached: loadingLayout
        // gets id 2, errorLayout id 4, emptyLayout id 3 and emptyText id 1. A flag value of 1
        // alone skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loadingLayout.setOnClickListener(mCallback2);
            this.errorLayout.setOnClickListener(mCallback4);
            this.emptyLayout.setOnClickListener(mCallback3);
            this.emptyText.setOnClickListener(mCallback1);
        }
        // The children run after the parent's views on every pass, even when this binding had no
        // dirty bits.
        ViewDataBinding.executeBindingsOn(shimmerWebsite1);
        ViewDataBinding.executeBindingsOn(inProgress);
        ViewDataBinding.executeBindingsOn(shimmerWebsite3);
        ViewDataBinding.executeBindingsOn(shimmerWebsite4);
        ViewDataBinding.executeBindingsOn(shimmerWebsite5);
        ViewDataBinding.executeBindingsOn(shimmerWebsite6);
        ViewDataBinding.executeBindingsOn(shimmerWebsite7);
        ViewDataBinding.executeBindingsOn(shimmerWebsite8);
        ViewDataBinding.executeBindingsOn(shimmerWebsite9);
        ViewDataBinding.executeBindingsOn(shimmerWebsite10);
        ViewDataBinding.executeBindingsOn(shimmerWebsite11);
        ViewDataBinding.executeBindingsOn(shimmerWebsite12);
        ViewDataBinding.executeBindingsOn(shimmerWebsite13);
        ViewDataBinding.executeBindingsOn(shimmerWebsite14);
        ViewDataBinding.executeBindingsOn(shimmerWebsite15);
        ViewDataBinding.executeBindingsOn(shimmerWebsite16);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, android.view.View value) {
        // Switches on the id of the listener that fired and calls the activity read at that
        // moment; a null activity or an id outside 1 to 4 does nothing.
        boolean topWebsitesActivityJavaLangObjectNull = false;
        com.melvetia.coin.ui.topwebsite.TopWebsitesActivity topWebsitesActivity = null;

        switch(callbackId) {
            // Id 1 is attached to emptyText and calls openTopInvesting.
            case 1: {
                topWebsitesActivity = this.topWebsitesActivity;
                topWebsitesActivityJavaLangObjectNull = (topWebsitesActivity != null);
                if (topWebsitesActivityJavaLangObjectNull) {
                    topWebsitesActivity.openTopInvesting();
                }
                break;
            }
            // Id 2 is attached to loadingLayout and calls openCoinSelection.
            case 2: {
                topWebsitesActivity = this.topWebsitesActivity;
                topWebsitesActivityJavaLangObjectNull = (topWebsitesActivity != null);
                if (topWebsitesActivityJavaLangObjectNull) {
                    topWebsitesActivity.openCoinSelection();
                }
                break;
            }
            // Id 3 is attached to emptyLayout and calls showSortDialog.
            case 3: {
                topWebsitesActivity = this.topWebsitesActivity;
                topWebsitesActivityJavaLangObjectNull = (topWebsitesActivity != null);
                if (topWebsitesActivityJavaLangObjectNull) {
                    topWebsitesActivity.showSortDialog();
                }
                break;
            }
            // Id 4 is attached to errorLayout and calls openFilter.
            case 4: {
                topWebsitesActivity = this.topWebsitesActivity;
                topWebsitesActivityJavaLangObjectNull = (topWebsitesActivity != null);
                if (topWebsitesActivityJavaLangObjectNull) {
                    topWebsitesActivity.openFilter();
                }
                break;
            }
        }
    }
    // Static variables
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(31);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places sixteen copies of simmer_top_website_layout inside the view at slot 5, filling
        // slots 6 to 21 in order; the name, slot and layout arrays must stay the same length and
        // match the row fields.
        sIncludes.setIncludes(5, new String[] {"simmer_top_website_layout", "simmer_top_website_layout", "simmer_top_website_layout", "simmer_top_website_layout", "simmer_top_website_layout", "simmer_top_website_layout", "simmer_top_website_layout", "simmer_top_website_layout", "simmer_top_website_layout", "simmer_top_website_layout", "simmer_top_website_layout", "simmer_top_website_layout", "simmer_top_website_layout", "simmer_top_website_layout", "simmer_top_website_layout", "simmer_top_website_layout"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
            new int[] {com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout, com.melvetia.coin.R.layout.simmer_top_website_layout});
        // Views found by id take slots 22 to 30, which must match the casts in the constructor.
        sViewsWithIds.put(com.melvetia.coin.R.id.llTopWebsite, 22);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_currency, 23);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_sort_type, 24);
        sViewsWithIds.put(com.melvetia.coin.R.id.img_sort, 25);
        sViewsWithIds.put(com.melvetia.coin.R.id.rlTop, 26);
        sViewsWithIds.put(com.melvetia.coin.R.id.swipeRefreshLayout, 27);
        sViewsWithIds.put(com.melvetia.coin.R.id.rv_topwebsites, 28);
        sViewsWithIds.put(com.melvetia.coin.R.id.progress, 29);
        sViewsWithIds.put(com.melvetia.coin.R.id.shimmer_view_container, 30);
    }
    /**
     * The constructor's call to invalidateAll replaces this starting value with 2; the meaning of
     * each bit is given in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout contentLayout2;
    private final android.widget.RelativeLayout mboundView0;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite1;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite10;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite11;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite12;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite13;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite14;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite15;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite16;
    /**
     * The row at slot 7 is named inProgress while its neighbours are numbered, but it is
     * refreshed, checked and executed exactly like them.
     */
    private final com.melvetia.coin.binding.ImageRowBinding inProgress;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite3;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite4;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite5;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite6;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite7;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite8;
    private final com.melvetia.coin.binding.ImageRowBinding shimmerWebsite9;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Like the other listener fields, this one is created once in the constructor and kept for the
     * life of the binding.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /* flag mapping
        flag 0 (0x1L): topWebsitesActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
