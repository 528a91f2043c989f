/*
 * Declares typed handles to the coin alert screen's views and the alert fragment variable, which
 * CoinAlertBindingImpl fills in. The subclass builds the view array, passes the views here in a
 * fixed order, and implements setAlert to store the fragment and schedule a rebind. Clicks on the
 * row containers are then routed to that fragment.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.coinalert.CoinAlertsFragment;

public abstract class CoinAlertBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final ShimmerFrameLayout shimmerContainer;

    public final ToggleButton buyToggle;

    public final ToggleButton closeSignalToggle;

    public final ToggleButton dontBuyToggle;

    public final ToggleButton holdToggle;

    public final ToggleButton newSignalToggle;

    public final ToggleButton strongBuyToggle;

    public final ToggleButton strongDontBuyToggle;

    public final CustomTextView signalAlertText;

    public final CustomTextView statusAlertText;

    /**
     * Holds the fragment set through setAlert. The subclass reads it when a click arrives, so
     * while it is null, clicks do nothing.
     */
    protected CoinAlertsFragment mAlert;

    /**
     * Receives every view of the layout by position but keeps only the two layouts, the seven
     * toggles, and the signal and status labels. The other label views are accepted and not
     * stored, so they cannot be reached through this type.
     */
    protected CoinAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llAlert, ShimmerFrameLayout simmerFrameLayout, ToggleButton toggleBuy, ToggleButton toggleClose, ToggleButton toggleDontBuy, ToggleButton toggleHold, ToggleButton toggleNewSignal, ToggleButton toggleStrongBuy, ToggleButton toggleStrongDontbuy, CustomTextView tvBuy, CustomTextView tvClose, CustomTextView tvDontBuy, CustomTextView tvHold, CustomTextView tvNewSignal, CustomTextView tvSignalAlert, CustomTextView tvStatusAlert, CustomTextView tvStrongBuy, CustomTextView tvStrongDontbuy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = llAlert;
        this.shimmerContainer = simmerFrameLayout;
        this.buyToggle = toggleBuy;
        this.closeSignalToggle = toggleClose;
        this.dontBuyToggle = toggleDontBuy;
        this.holdToggle = toggleHold;
        this.newSignalToggle = toggleNewSignal;
        this.strongBuyToggle = toggleStrongBuy;
        this.strongDontBuyToggle = toggleStrongDontbuy;
        this.signalAlertText = tvSignalAlert;
        this.statusAlertText = tvStatusAlert;
    }

    public abstract void setAlert(CoinAlertsFragment alert);

}
