/*
 * Abstract base for a coin list item binding; its constructor takes ten views but keeps only the
 * llContainer layout, exposed as the public containerLayout field, and hands the first three
 * arguments to ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CoinItemBaseBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    protected CoinItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCoin, LinearLayout llBottom, LinearLayout llDetails, LinearLayout llContainer, RelativeLayout rlTop, CustomTextView tvCoinId
        , CustomTextView tvCoinName, CustomTextView tvCoinPrice, CustomTextView tvCoinUsdChange, CustomTextView tvCoinUsdChangeVal
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = llContainer;
    }

}
