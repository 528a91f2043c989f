/*
 * Abstract data-binding base whose constructor takes four ImageViews, a RelativeLayout and a
 * CustomTextView and hands only the component, root and field count to ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {

    protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgRow1, ImageView imgRow2, RelativeLayout rlDetails, ImageView itemLogo, CustomTextView itemName, ImageView ivNextRound) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
