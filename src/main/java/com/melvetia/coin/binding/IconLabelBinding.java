/*
 * Holds the three views of a selectable row (an icon, its clickable container and a label) as
 * final fields, which a data-binding subclass fills once through the protected constructor.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a selectable row: a check icon and a label inside a clickable container.
 */
public abstract class IconLabelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomTextView label;

    /**
     * Passes the binding component, root and local field count on to ViewDataBinding, then keeps
     * each view exactly as given.
     */
    protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView icon, LinearLayout container, CustomTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
