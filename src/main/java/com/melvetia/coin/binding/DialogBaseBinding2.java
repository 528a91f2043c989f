/*
 * Abstract base binding for a dialog layout; its constructor takes thirteen views alongside the
 * usual three ViewDataBinding arguments but declares no view fields, so only the component, root
 * and field count reach the superclass.
 */
package com.melvetia.coin.binding;

import android.button.CustomButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding2 extends ViewDataBinding {

    protected DialogBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnDownload, CustomButton btnRateApp, ImageView ivAppLogo, ImageView ivRogCoinLogo, LinearLayout llAppLogo
        , LinearLayout llHeader, LinearLayout llMain, LinearLayout llTop, CustomTextView tvCoinUsdChange, CustomTextView tvCoinUsdChangeVal
        , CustomTextView tvCoinUsdPrice, CustomTextView tvDownloadMessage, CustomTextView tvRogSuggestName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
