/*
 * Builds the home screen's bindings: mapBindings fills 40 slots, the typed views go to the
 * HomeBinding superclass, and sixteen included simmer_home_layout bindings (one header row, eight
 * news rows, seven coin rows) become children of this binding. Two variables drive it. The
 * activity gets clicks through seven PositionClickListener objects, each tagged with a flag that
 * onItemClick turns into an activity call. The observable presenter controls whether mErrorState
 * is shown. A single synchronized dirtyFlags bit set collects changes from setActivity,
 * setPresenter and onFieldChange; executeBindings consumes it and then runs every child row's
 * bindings in slot order.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.ui.click.PositionClickListener;
import com.melvetia.coin.ui.home.HomeActivity;

public class HomeBinding2 extends HomeBinding implements PositionClickListener.ClickCallback {

    /**
     * One include parent, slot 8, holds sixteen copies of simmer_home_layout in slots 10 to 25;
     * the constructor maps slot 10 to the header row, 11 to 18 to news rows and 19 to 25 to coin
     * rows.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views with ids take slots 26 to 39; the constructor's casts depend on these numbers.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(8, new String[]{"simmer_home_layout", "simmer_home_layout", "simmer_home_layout", "simmer_home_layout", "simmer_home_layout", "simmer_home_layout", "simmer_home_layout", "simmer_home_layout", "simmer_home_layout", "simmer_home_layout", "simmer_home_layout", "simmer_home_layout", "simmer_home_layout", "simmer_home_layout", "simmer_home_layout", "simmer_home_layout"}, new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25}, new int[]{com.melvetia.coin.R.layout.simmer_home_layout, com.melvetia.coin.R.layout.simmer_home_layout,
                com.melvetia.coin.R.layout.simmer_home_layout, com.melvetia.coin.R.layout.simmer_home_layout, com.melvetia.coin.R.layout.simmer_home_layout, com.melvetia.coin.R.layout.simmer_home_layout, com.melvetia.coin.R.layout.simmer_home_layout, com.melvetia.coin.R.layout.simmer_home_layout, com.melvetia.coin.R.layout.simmer_home_layout, com.melvetia.coin.R.layout.simmer_home_layout, com.melvetia.coin.R.layout.simmer_home_layout, com.melvetia.coin.R.layout.simmer_home_layout, com.melvetia.coin.R.layout.simmer_home_layout, com.melvetia.coin.R.layout.simmer_home_layout, com.melvetia.coin.R.layout.simmer_home_layout, com.melvetia.coin.R.layout.simmer_home_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvetia.coin.R.id.et_search, 26);
        sViewsWithIds.put(com.melvetia.coin.R.id.ll_icons, 27);
        sViewsWithIds.put(com.melvetia.coin.R.id.swipeRefreshLayout, 28);
        sViewsWithIds.put(com.melvetia.coin.R.id.loutHotCoin, 29);
        sViewsWithIds.put(com.melvetia.coin.R.id.rv_ht_coin, 30);
        sViewsWithIds.put(com.melvetia.coin.R.id.rlCardView, 31);
        sViewsWithIds.put(com.melvetia.coin.R.id.card_view, 32);
        sViewsWithIds.put(com.melvetia.coin.R.id.iv24task, 33);
        sViewsWithIds.put(com.melvetia.coin.R.id.tvTextTitle, 34);
        sViewsWithIds.put(com.melvetia.coin.R.id.tvTextDesc, 35);
        sViewsWithIds.put(com.melvetia.coin.R.id.ivPlayStore, 36);
        sViewsWithIds.put(com.melvetia.coin.R.id.icNext, 37);
        sViewsWithIds.put(com.melvetia.coin.R.id.shimmer_view_container, 38);
        sViewsWithIds.put(com.melvetia.coin.R.id.rv_coin, 39);
    }

    private final LinearLayout llFooter;
    private final LinearLayout llHeader;
    /**
     * Bits: 0x1 presenter replaced or changed as a whole, 0x2 activity set, 0x4 presenter field 20
     * changed, 0x8 full invalidation; -1 is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener favoriteListener;
    private final GraphBaseBinding simmerCoinRow1;
    private final GraphBaseBinding simmerCoinRow2;
    private final GraphBaseBinding simmerCoinRow3;
    private final GraphBaseBinding simmerCoinRow4;
    private final GraphBaseBinding simmerCoinRow5;
    private final GraphBaseBinding simmerCoinRow6;
    private final GraphBaseBinding simmerCoinRow7;
    private final GraphBaseBinding simmerHeaderRow;
    private final GraphBaseBinding simmerNewsRow1;
    private final GraphBaseBinding simmerNewsRow2;
    private final GraphBaseBinding simmerNewsRow3;
    private final GraphBaseBinding simmerNewsRow4;
    private final GraphBaseBinding simmerNewsRow5;
    private final GraphBaseBinding simmerNewsRow6;
    private final GraphBaseBinding simmerNewsRow7;
    private final GraphBaseBinding simmerNewsRow8;
    private final View.OnClickListener searchListener;
    private final View.OnClickListener sortListener;
    private final View.OnClickListener refreshListener;
    private final View.OnClickListener seeAllListener;
    private final View.OnClickListener menuListener;
    private final View.OnClickListener filterListener;

    public HomeBinding2(final DataBindingComponent bindingComponent, View view) {
        // 40 is one more than the highest slot, 39, and matches the size given to sIncludes.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 40, sIncludes, sViewsWithIds));
    }

    private HomeBinding2(final DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observable fields; local field 0 is the presenter, registered in
        // setPresenter.
        super(bindingComponent, view, 1
                , (androidx.cardview.widget.CardView) bindings[32]
                , (android.edittext.CustomEditText) bindings[26]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (com.melvetia.coin.util.AutoScrollRecyclerView) bindings[30]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[38]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[28]
                , (android.textview.CustomTextView) bindings[9]
                , (android.textview.CustomTextView) bindings[3]
                , (android.textview.CustomTextView) bindings[35]
                , (android.textview.CustomTextView) bindings[34]);
        this.mOptionOne.setTag(null);
        this.mOptionTwo.setTag(null);
        this.mOptionFour.setTag(null);
        this.mFilterContainer.setTag(null);
        this.llHeader = (LinearLayout) bindings[0];
        this.llHeader.setTag(null);
        this.llFooter = (LinearLayout) bindings[8];
        this.llFooter.setTag(null);
        this.simmerHeaderRow = (GraphBaseBinding) bindings[10];
        setContainedBinding(this.simmerHeaderRow);

        this.simmerCoinRow1 = (GraphBaseBinding) bindings[19];
        setContainedBinding(this.simmerCoinRow1);

        this.simmerCoinRow2 = (GraphBaseBinding) bindings[20];
        setContainedBinding(this.simmerCoinRow2);

        // Coin row 3 comes from slot 22 and row 4 from slot 21, while rows 1, 2, 5, 6 and 7 take
        // slots 19, 20, 23, 24 and 25.
        this.simmerCoinRow3 = (GraphBaseBinding) bindings[22];
        setContainedBinding(this.simmerCoinRow3);

        this.simmerCoinRow4 = (GraphBaseBinding) bindings[21];
        setContainedBinding(this.simmerCoinRow4);

        this.simmerCoinRow5 = (GraphBaseBinding) bindings[23];
        setContainedBinding(this.simmerCoinRow5);

        this.simmerCoinRow6 = (GraphBaseBinding) bindings[24];
        setContainedBinding(this.simmerCoinRow6);

        this.simmerCoinRow7 = (GraphBaseBinding) bindings[25];
        setContainedBinding(this.simmerCoinRow7);

        this.simmerNewsRow1 = (GraphBaseBinding) bindings[11];
        setContainedBinding(this.simmerNewsRow1);

        this.simmerNewsRow2 = (GraphBaseBinding) bindings[12];
        setContainedBinding(this.simmerNewsRow2);

        this.simmerNewsRow3 = (GraphBaseBinding) bindings[13];
        setContainedBinding(this.simmerNewsRow3);

        this.simmerNewsRow4 = (GraphBaseBinding) bindings[14];
        setContainedBinding(this.simmerNewsRow4);

        this.simmerNewsRow5 = (GraphBaseBinding) bindings[15];
        setContainedBinding(this.simmerNewsRow5);

        this.simmerNewsRow6 = (GraphBaseBinding) bindings[16];
        setContainedBinding(this.simmerNewsRow6);

        this.simmerNewsRow7 = (GraphBaseBinding) bindings[17];
        setContainedBinding(this.simmerNewsRow7);

        this.simmerNewsRow8 = (GraphBaseBinding) bindings[18];
        setContainedBinding(this.simmerNewsRow8);
        this.mLoadingState.setTag(null);
        this.mErrorState.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubtitleText.setTag(null);
        setRootTag(view);
        // listeners
        this.favoriteListener = new PositionClickListener(this, 6);
        this.searchListener = new PositionClickListener(this, 5);
        this.sortListener = new PositionClickListener(this, 3);
        this.refreshListener = new PositionClickListener(this, 1);
        this.seeAllListener = new PositionClickListener(this, 7);
        this.menuListener = new PositionClickListener(this, 4);
        this.filterListener = new PositionClickListener(this, 2);
        // Called last, after all children exist, since it invalidates each of them; it sets
        // dirtyFlags to 0x8 so the first pass installs the listeners.
        invalidateAll();
    }

    @Override
    public void setActivity(HomeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x2 is outside both masks executeBindings tests (0xd and 0x8), so a new activity
            // changes no view; clicks pick it up because onItemClick reads mActivity each time.
            dirtyFlags |= 0x2L;
        }
        // BR.activity is the id of the activity variable for observers of this binding.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setPresenter(HomeActivity.ToggleState ToggleState) {
        // Moves observation at local field 0 to the new presenter, so later property changes on it
        // arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ToggleState);
        this.mPresenter = ToggleState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Flags come from the listeners built in the constructor: 1 showDefaultPage, 2 hideSearchBar,
     * 3 showSearchBar, 4 and 7 openAddCoin, 5 onRetry, 6 openUrl. A null activity or any other
     * flag does nothing.
     */
    @Override
    public final void onItemClick(int flag, View v) {
        HomeActivity activity;
        switch (flag) {
            case 1:
                activity = mActivity;
                if (activity != null) {
                    activity.showDefaultPage();
                }
                break;
            case 2:
                activity = mActivity;
                if (activity != null) {
                    activity.hideSearchBar();
                }
                break;
            case 3:
                activity = mActivity;
                if (activity != null) {
                    activity.showSearchBar();
                }
                break;
            case 4:
                activity = mActivity;
                if (activity != null) {
                    activity.openAddCoin();
                }
                break;
            case 5:
                activity = mActivity;
                if (activity != null) {
                    activity.onRetry();
                }
                break;
            case 6:
                activity = mActivity;
                if (activity != null) {
                    activity.openUrl();
                }
                break;
            case 7:
                activity = mActivity;
                if (activity != null) {
                    activity.openAddCoin();
                }
                break;
        }

    }

    @Override
    protected void executeBindings() {

        long dirtyFlagsOrig = 0;
        synchronized (this) {
            // Read and clear under the lock so bits set by another thread during this pass remain
            // for the next pass.
            dirtyFlagsOrig = dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean ToggleStatePresenterFlag = null;
        boolean androidDatabindingViewDataBindingSafeUnboxPresenterFlag = false;
        int presenterFlagViewVISIBLEViewGONE = 0;
        HomeActivity.ToggleState presenter = this.mPresenter;

        // 0xd is 0x1 | 0x4 | 0x8: a new presenter, a change to its field 20 or a full invalidation
        // all recompute the visibility. After the constructor dirtyFlags is 0x8; setPresenter
        // makes it 0x9, and 0x9 & 0xd is non-zero, so the flag is read.
        if ((dirtyFlagsOrig & 0xdL) != 0) {

            if (presenter != null) {
                // read presenter.flag
                ToggleStatePresenterFlag = presenter.getFlag();
            }

            // A null presenter and a null flag both unbox to false, so mErrorState is set to GONE
            // in either case.
            androidDatabindingViewDataBindingSafeUnboxPresenterFlag = safeUnbox(ToggleStatePresenterFlag);
            if ((dirtyFlagsOrig & 0xdL) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxPresenterFlag) {
                    dirtyFlagsOrig |= 0x20L;
                } else {
                    dirtyFlagsOrig |= 0x10L;
                }
            }

            // read presenter.flag ? View.VISIBLE : View.GONE
            presenterFlagViewVISIBLEViewGONE = androidDatabindingViewDataBindingSafeUnboxPresenterFlag ? View.VISIBLE : View.GONE;
        }
        // Listeners are set only on a full invalidation: mOptionOne flag 4, mOptionTwo 3,
        // mOptionFour 5, mFilterContainer 1, mLoadingState 6, mTitleText 7, mSubtitleText 2.
        if ((dirtyFlagsOrig & 0x8L) != 0) {

            this.mOptionOne.setOnClickListener(menuListener);
            this.mOptionTwo.setOnClickListener(sortListener);
            this.mOptionFour.setOnClickListener(searchListener);
            this.mFilterContainer.setOnClickListener(refreshListener);
            this.mLoadingState.setOnClickListener(favoriteListener);
            this.mTitleText.setOnClickListener(seeAllListener);
            this.mSubtitleText.setOnClickListener(filterListener);
        }
        // When no bit in 0xd is set, mErrorState keeps its previous visibility; a pass caused only
        // by setActivity (0x2 & 0xd == 0) leaves it alone.
        if ((dirtyFlagsOrig & 0xdL) != 0) {

            this.mErrorState.setVisibility(presenterFlagViewVISIBLEViewGONE);
        }

        // Children run in slot order, 10 to 25, which is why coin row 4 (slot 21) runs before coin
        // row 3 (slot 22).
        ViewDataBinding.executeBindingsOn(this.simmerHeaderRow);
        ViewDataBinding.executeBindingsOn(this.simmerNewsRow1);
        ViewDataBinding.executeBindingsOn(this.simmerNewsRow2);
        ViewDataBinding.executeBindingsOn(this.simmerNewsRow3);
        ViewDataBinding.executeBindingsOn(this.simmerNewsRow4);
        ViewDataBinding.executeBindingsOn(this.simmerNewsRow5);
        ViewDataBinding.executeBindingsOn(this.simmerNewsRow6);
        ViewDataBinding.executeBindingsOn(this.simmerNewsRow7);
        ViewDataBinding.executeBindingsOn(this.simmerNewsRow8);

        ViewDataBinding.executeBindingsOn(this.simmerCoinRow1);
        ViewDataBinding.executeBindingsOn(this.simmerCoinRow2);
        ViewDataBinding.executeBindingsOn(this.simmerCoinRow4);
        ViewDataBinding.executeBindingsOn(this.simmerCoinRow3);
        ViewDataBinding.executeBindingsOn(this.simmerCoinRow5);
        ViewDataBinding.executeBindingsOn(this.simmerCoinRow6);
        ViewDataBinding.executeBindingsOn(this.simmerCoinRow7);
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the sixteen included rows has work; children are checked
        // in the same slot order as in executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.simmerHeaderRow.hasPendingBindings()) {
            return true;
        }
        if (this.simmerNewsRow1.hasPendingBindings()) {
            return true;
        }
        if (this.simmerNewsRow2.hasPendingBindings()) {
            return true;
        }
        if (this.simmerNewsRow3.hasPendingBindings()) {
            return true;
        }
        if (this.simmerNewsRow4.hasPendingBindings()) {
            return true;
        }
        if (this.simmerNewsRow5.hasPendingBindings()) {
            return true;
        }
        if (this.simmerNewsRow6.hasPendingBindings()) {
            return true;
        }
        if (this.simmerNewsRow7.hasPendingBindings()) {
            return true;
        }
        if (this.simmerNewsRow8.hasPendingBindings()) {
            return true;
        }
        if (this.simmerCoinRow1.hasPendingBindings()) {
            return true;
        }
        if (this.simmerCoinRow2.hasPendingBindings()) {
            return true;
        }
        if (this.simmerCoinRow4.hasPendingBindings()) {
            return true;
        }
        if (this.simmerCoinRow3.hasPendingBindings()) {
            return true;
        }
        if (this.simmerCoinRow5.hasPendingBindings()) {
            return true;
        }
        if (this.simmerCoinRow6.hasPendingBindings()) {
            return true;
        }
        if (this.simmerCoinRow7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 0x8 on its own makes executeBindings both install the listeners
            // and recompute the visibility, so the other bits add nothing.
            dirtyFlags = 0x8L;
        }
        this.simmerHeaderRow.invalidateAll();
        this.simmerNewsRow1.invalidateAll();
        this.simmerNewsRow2.invalidateAll();
        this.simmerNewsRow3.invalidateAll();
        this.simmerNewsRow4.invalidateAll();
        this.simmerNewsRow5.invalidateAll();
        this.simmerNewsRow6.invalidateAll();
        this.simmerNewsRow7.invalidateAll();
        this.simmerNewsRow8.invalidateAll();
        this.simmerCoinRow1.invalidateAll();
        this.simmerCoinRow2.invalidateAll();
        this.simmerCoinRow4.invalidateAll();
        this.simmerCoinRow3.invalidateAll();
        this.simmerCoinRow5.invalidateAll();
        this.simmerCoinRow6.invalidateAll();
        this.simmerCoinRow7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; a value of the wrong type fails
        // its cast with ClassCastException.
        if (BR.activity == variableId) {
            setActivity((HomeActivity) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((HomeActivity.ToggleState) variable);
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
                // Only local field 0, the presenter, is registered, so every other id returns
                // false.
                return onStateFieldChanged((HomeActivity.ToggleState) object, fieldId);
        }
        return false;
    }

    private boolean onStateFieldChanged(HomeActivity.ToggleState ToggleState, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the presenter changed as a whole; it sets the same bit, 0x1, as
            // setPresenter.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 20 sets 0x4, which is inside the 0xd mask, so the next pass rereads the
            // flag and updates mErrorState; returning true makes data binding schedule that pass.
            case 20: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

}
