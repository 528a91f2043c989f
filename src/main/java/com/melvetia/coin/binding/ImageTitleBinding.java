/*
 * Holds typed handles to a layout with an icon, a container RelativeLayout and a label, all three
 * stored from the constructor. No bound variable is declared.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final RelativeLayout containerLayout;

    public final CustomTextView labelText;

    /**
     * The parameters map as imageView to iconView, llMain to containerLayout, and textView to
     * labelText.
     */
    protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, RelativeLayout llMain, CustomTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = imageView;
        this.containerLayout = llMain;
        this.labelText = textView;
    }

}
