/*
 * Keeps five toggle switches and five text labels as final view fields, which a data-binding
 * subclass supplies all at once through the protected constructor; each toggle shares its name
 * suffix with one label.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the signal alert switches: a label and a toggle for each of the five signal kinds.
 */
public abstract class ToggleGroupBinding extends ViewDataBinding {
    /**
     * The fields are final, so the views bound here cannot be swapped after construction.
     */
    @NonNull
    public final ToggleButton toggleBuy;
    @NonNull
    public final ToggleButton toggleDontBuy;
    @NonNull
    public final ToggleButton toggleHold;
    @NonNull
    public final ToggleButton toggleStrongBuy;
    @NonNull
    public final ToggleButton toggleStrongDontbuy;
    @NonNull
    public final CustomTextView tvBuy;
    @NonNull
    public final CustomTextView tvDontBuy;
    @NonNull
    public final CustomTextView tvHold;
    @NonNull
    public final CustomTextView tvStrongBuy;
    @NonNull
    public final CustomTextView tvStrongDontbuy;

    /**
     * Argument order matters: the five toggles come first, then the five labels, each group
     * ordered buy, don't-buy, hold, strong-buy, strong-don't-buy, so a subclass passing them in
     * another order would bind the wrong views.
     */
    protected ToggleGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToggleButton toggleBuy, ToggleButton toggleDontBuy, ToggleButton toggleHold,
            ToggleButton toggleStrongBuy, ToggleButton toggleStrongDontbuy, CustomTextView tvBuy,
            CustomTextView tvDontBuy, CustomTextView tvHold, CustomTextView tvStrongBuy,
            CustomTextView tvStrongDontbuy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleBuy = toggleBuy;
        this.toggleDontBuy = toggleDontBuy;
        this.toggleHold = toggleHold;
        this.toggleStrongBuy = toggleStrongBuy;
        this.toggleStrongDontbuy = toggleStrongDontbuy;
        this.tvBuy = tvBuy;
        this.tvDontBuy = tvDontBuy;
        this.tvHold = tvHold;
        this.tvStrongBuy = tvStrongBuy;
        this.tvStrongDontbuy = tvStrongDontbuy;
    }
}
