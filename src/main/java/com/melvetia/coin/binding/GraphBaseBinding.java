/*
 * Base binding that takes a rounded image view and a LinearLayout but keeps only the LinearLayout,
 * as llRoot, passing the rest of its arguments to ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GraphBaseBinding extends ViewDataBinding {

    public final android.widget.LinearLayout llRoot;

    protected GraphBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView graphImage
    , android.widget.LinearLayout llRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
    }

}
