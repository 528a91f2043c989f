/*
 * Binds the coin alert layout to a CoinAlertsFragment. The public constructor has mapBindings
 * collect 28 views into an array; the private constructor hands them to the base class, wraps
 * seven click sources in numbered PositionClickListener objects, and calls invalidateAll. That
 * call sets bit 0x2, so the first executeBindings attaches the seven listeners and then rebinds
 * the included layout. A later click calls back into onItemClick with the listener's number, which
 * selects one fragment method. mDirtyFlags is the shared mask of pending work, and it is read and
 * cleared under the object's lock.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.ui.click.PositionClickListener;
import com.melvetia.coin.coinalert.CoinAlertsFragment;

public class CoinAlertBindingImpl extends CoinAlertBinding implements PositionClickListener.ClickCallback {

    /**
     * Describes one included layout: the container at slot 8 receives simmer_coin_alert_layout,
     * and that layout's binding is stored at slot 9 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps layout ids to their slots in the bindings array, so slots 10 to 27 are views found by
     * id rather than by tag.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        // 28 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        includes = new ViewDataBinding.IncludedLayouts(28);
        includes.setIncludes(8
                , new String[]{"simmer_coin_alert_layout"}
                , new int[]{9}
                , new int[]{R.layout.simmer_coin_alert_layout}
        );
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llCoinAlert, 10);
        viewsWithIds.put(R.id.tv_signal_alert, 11);
        viewsWithIds.put(R.id.tvNewSignal, 12);
        viewsWithIds.put(R.id.toggle_new_signal, 13);
        viewsWithIds.put(R.id.tvCloseSignal, 14);
        viewsWithIds.put(R.id.toggle_close_signal, 15);
        viewsWithIds.put(R.id.tv_status_alert, 16);
        viewsWithIds.put(R.id.tv_strong_buy, 17);
        viewsWithIds.put(R.id.toggle_strong_buy, 18);
        viewsWithIds.put(R.id.tv_buy, 19);
        viewsWithIds.put(R.id.toggle_buy, 20);
        viewsWithIds.put(R.id.tv_hold, 21);
        viewsWithIds.put(R.id.toggle_hold, 22);
        viewsWithIds.put(R.id.tv_dont_buy, 23);
        viewsWithIds.put(R.id.toggle_dont_buy, 24);
        viewsWithIds.put(R.id.tv_strong_dontbuy, 25);
        viewsWithIds.put(R.id.toggle_strong_dontbuy, 26);
        viewsWithIds.put(R.id.shimmer_view_container, 27);
    }

    /**
     * Each listener carries a fixed number from 1 to 7 that onItemClick switches on.
     * clickListenerOne is attached to the container at slot 1, and so on through seven.
     */
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerFour;
    private final View.OnClickListener clickListenerFive;
    private final View.OnClickListener clickListenerSix;
    private final View.OnClickListener clickListenerSeven;
    /**
     * setAlert sets bit 0x1 and invalidateAll sets bit 0x2. The field starts with every bit set,
     * but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    private final NestedScrollView mRoot;

    private final RelativeLayout mboundView1;

    private final RelativeLayout mboundView2;

    private final RelativeLayout mboundView3;

    private final RelativeLayout mboundView4;

    private final RelativeLayout mboundView5;

    private final RelativeLayout mboundView6;

    private final RelativeLayout mboundView7;

    private final LinearLayout mboundView8;

    private final BaseToggleBinding mContainedBinding1;

    /**
     * mapBindings walks the root view and returns the 28-slot array that the private constructor
     * casts and distributes.
     */
    public CoinAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    /**
     * Stores the fragment before setting 0x1, so a rebind triggered here sees the new value.
     * executeBindings acts only on 0x2, so this changes no listeners; the stored fragment is read
     * when a click arrives.
     */
    @Override
    public void setAlert(CoinAlertsFragment Alert) {
        this.mAlert = Alert;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.alert is the generated property id for the alert variable.
        notifyPropertyChanged(BR.alert);
        super.requestRebind();
    }

    /**
     * Routes a click by the listener's number: 1 new signal, 2 close, 3 strong buy, 4 buy, 5 hold,
     * 6 sell, 7 other alert. For example, a tap on mboundView3 arrives with sourceId 3 and calls
     * clickStrongBuy. Numbers outside 1 to 7 are ignored, and so is any click while the fragment
     * is null.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        boolean fragmentCoinAlertTablet = false;
        switch (sourceId) {
            case 1: {
                // Reads the field once so the null check and the call use the same reference.
                CoinAlertsFragment alert = this.mAlert;
                fragmentCoinAlertTablet = (alert != null);
                if (fragmentCoinAlertTablet) {
                    alert.clickNewSignal();
                }
                break;
            }
            case 2: {
                CoinAlertsFragment alert = this.mAlert;
                fragmentCoinAlertTablet = (alert != null);
                if (fragmentCoinAlertTablet) {
                    alert.clickClose();
                }
                break;
            }
            case 3: {
                CoinAlertsFragment alert = this.mAlert;
                fragmentCoinAlertTablet = (alert != null);
                if (fragmentCoinAlertTablet) {
                    alert.clickStrongBuy();
                }
                break;
            }
            case 4: {
                CoinAlertsFragment alert = this.mAlert;
                fragmentCoinAlertTablet = (alert != null);
                if (fragmentCoinAlertTablet) {
                    alert.clickBuy();
                }
                break;
            }
            case 5: {
                CoinAlertsFragment alert = this.mAlert;
                fragmentCoinAlertTablet = (alert != null);
                if (fragmentCoinAlertTablet) {
                    alert.clickHold();
                }
                break;
            }
            case 6: {
                CoinAlertsFragment alert = this.mAlert;
                fragmentCoinAlertTablet = (alert != null);
                if (fragmentCoinAlertTablet) {
                    alert.clickSell();
                }
                break;
            }
            case 7: {
                CoinAlertsFragment alert = this.mAlert;
                fragmentCoinAlertTablet = (alert != null);
                if (fragmentCoinAlertTablet) {
                    alert.clickOtherAlert();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock, so a flag set by another
        // thread during the work below is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only after invalidateAll has run. For example, right after
        // construction the mask is 0x2 and this block runs, while a later setAlert leaves only 0x1
        // and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(this.clickListenerOne);
            this.mboundView2.setOnClickListener(this.clickListenerTwo);
            this.mboundView3.setOnClickListener(this.clickListenerThree);
            this.mboundView4.setOnClickListener(this.clickListenerFour);
            this.mboundView5.setOnClickListener(this.clickListenerFive);
            this.mboundView6.setOnClickListener(this.clickListenerSix);
            this.mboundView7.setOnClickListener(this.clickListenerSeven);
        }
        // The included layout is rebound on every pass, whichever bits were set.
        executeBindingsOn(mContainedBinding1);
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding has pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContainedBinding1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the mask to exactly 0x2, which drops 0x1, then invalidates the included binding as well
     * and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mContainedBinding1.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only BR.alert and returns false for any other id. The cast throws ClassCastException
     * if the value is not a CoinAlertsFragment; null passes the cast and clears the fragment.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.alert == variableId) {
            setAlert((CoinAlertsFragment) variable);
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


    /**
     * Casts the slots in the order the base constructor declares them. A slot whose view type
     * differs from its cast fails here with ClassCastException.
     */
    private CoinAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[10]
                , (ShimmerFrameLayout) bindings[27]
                , (ToggleButton) bindings[20]
                , (ToggleButton) bindings[15]
                , (ToggleButton) bindings[24]
                , (ToggleButton) bindings[22]
                , (ToggleButton) bindings[13]
                , (ToggleButton) bindings[18]
                , (ToggleButton) bindings[26]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[25]
        );
        this.mRoot = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same step is repeated for
        // each tagged container below.
        this.mRoot.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mContainedBinding1 = (BaseToggleBinding) bindings[9];
        // Registers this binding as the container of the included binding.
        setContainedBinding(this.mContainedBinding1);
        // Stores this binding in the root view's tag so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        clickListenerOne = new PositionClickListener(this, 1);
        clickListenerSeven = new PositionClickListener(this, 7);
        clickListenerFive = new PositionClickListener(this, 5);
        clickListenerThree = new PositionClickListener(this, 3);
        clickListenerSix = new PositionClickListener(this, 6);
        clickListenerFour = new PositionClickListener(this, 4);
        clickListenerTwo = new PositionClickListener(this, 2);
        // Must come last, because the first pass it schedules attaches the listeners created just
        // above.
        invalidateAll();
    }

}
