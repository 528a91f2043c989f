/*
 * Holds one LinearLayout and five CustomTextView references as public final fields, set once by
 * the constructor that a subclass calls with views it has already found.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CoinCardBinding extends ViewDataBinding {

  public final android.textview.CustomTextView ivArrowDown;
    public final android.textview.CustomTextView ivArrowUp;
    public final android.widget.LinearLayout llContainer;
    public final android.textview.CustomTextView tvName;
    public final android.textview.CustomTextView tvPrice;
    public final android.textview.CustomTextView tvChange;

    protected CoinCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.textview.CustomTextView ivArrowDown
    , android.textview.CustomTextView ivArrowUp
    , android.widget.LinearLayout llContainer
    , android.textview.CustomTextView tvName
    , android.textview.CustomTextView tvPrice
    , android.textview.CustomTextView tvChange
    ) {
        // The local field count is forwarded unchanged; the views are stored only after the
        // ViewDataBinding constructor returns, since Java requires the super call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowDown = ivArrowDown;
        this.ivArrowUp = ivArrowUp;
        this.llContainer = llContainer;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvChange = tvChange;
    }

}
