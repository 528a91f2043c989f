/*
 * Abstract binding base whose layout includes another layout; it keeps that include's
 * ToggleGroupBinding in mToolbar, a nested binding rather than a view.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarIncludeBinding extends ViewDataBinding {
    public final ToggleGroupBinding mToolbar;
    protected ToolbarIncludeBinding(Object bindingComponent, View root, int localFieldCount
        , ToggleGroupBinding mToolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mToolbar = mToolbar;
    }
}
