/*
 * Abstract binding base for a layout with a RoundedImageView and a text view; its constructor only
 * passes the binding component, root and local field count to ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageTextBinding extends ViewDataBinding {
    protected RoundedImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , RoundedImageView image
        , CustomTextView text
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
