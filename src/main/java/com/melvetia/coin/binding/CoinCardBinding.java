package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CoinCardBinding extends ViewDataBinding {

  public final android.textview.CustomTextView tvTitle;
    public final android.textview.CustomTextView tvSubtitle;
    public final android.widget.LinearLayout llContainer;
    public final android.textview.CustomTextView tvPrice;
    public final android.textview.CustomTextView tvChange;
    public final android.textview.CustomTextView tvVolume;

    /**
     * Stores each passed view in the public field of the same name. A subclass must pass them in
     * this parameter order.
     */
    protected CoinCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.textview.CustomTextView tvTitle
    , android.textview.CustomTextView tvSubtitle
    , android.widget.LinearLayout llContainer
    , android.textview.CustomTextView tvPrice
    , android.textview.CustomTextView tvChange
    , android.textview.CustomTextView tvVolume
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.llContainer = llContainer;
        this.tvPrice = tvPrice;
        this.tvChange = tvChange;
        this.tvVolume = tvVolume;
    }

}
