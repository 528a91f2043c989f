/*
 * Abstract base for a logo binding that keeps only the llRoot layout, exposed as containerLayout,
 * and passes the first three arguments to ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LogoBaseBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    protected LogoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView roundedImageView, LinearLayout llRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = llRoot;
    }

}
