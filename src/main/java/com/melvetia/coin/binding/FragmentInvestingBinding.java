package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the coin invest loading placeholder; the layout has no bound views of its own.
 */
public abstract class FragmentInvestingBinding extends ViewDataBinding {
    /**
     * Only the count is passed on, since the layout declares no variables.
     */
    protected FragmentInvestingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
