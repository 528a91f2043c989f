/*
 * Abstract binding base for a layout with a title and a value text; its constructor forwards the
 * binding component, root and field count to ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView title
        , CustomTextView value
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
