/*
 * Base binding whose constructor takes three text views but keeps none of them, passing only the
 * component, root and local field count to ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.textview.CustomTextView tvAccept
    , android.textview.CustomTextView tvCancel
    , android.textview.CustomTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
