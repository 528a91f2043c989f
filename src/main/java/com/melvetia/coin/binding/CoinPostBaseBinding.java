/*
 * Abstract base for a coin post binding; of the nine views its constructor receives, only llCoin
 * is kept, as the public containerLayout field, while the first three arguments go to
 * ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CoinPostBaseBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    protected CoinPostBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLogo, CustomTextView tvCoinName, LinearLayout llCoin, CustomTextView tvCoinId, CustomTextView tvCoinPrice
        , CustomTextView tvProfitGain, CustomTextView tvMarketCap, CustomTextView tvCoinChange, TextView tvCoinPostMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = llCoin;
    }

}
