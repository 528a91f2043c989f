/*
 * Abstract binding for a status row layout; CoinDetailBindingImpl2 holds two of them as included
 * children at slots 6 and 7.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusItemBinding extends ViewDataBinding {

    protected StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView statusIcon, CustomTextView statusTitle, CustomTextView statusValue) {
        super(_bindingComponent, _root, _localFieldCount);

    }


}
