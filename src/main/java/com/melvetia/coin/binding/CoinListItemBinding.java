/*
 * Abstract binding for one coin list row. It holds the row's image, the price, change, volume,
 * market and rank layouts, a chart container, a SwipeLayout and the text views in public final
 * fields. A concrete row binding supplies the views in constructor order, and callers read these
 * fields to fill each row.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.melvetia.coin.sparkLib.SparkView;

public abstract class CoinListItemBinding extends ViewDataBinding {

    public final ImageView coinImage;

    public final LinearLayout priceLayout;

    public final LinearLayout changeLayout;

    public final LinearLayout volumeLayout;

    public final LinearLayout marketLayout;

    public final LinearLayout rankLayout;

    public final RelativeLayout chartContainer;

    public final SwipeLayout swipeLayout;

    public final CustomTextView nameText;

    public final CustomTextView priceText;

    public final CustomTextView changeText;

    public final CustomTextView volumeText;

    public final CustomTextView rankText;


    /**
     * Arguments are matched by position, and the field names don't all follow the parameter names.
     * nameText is filled from the currencySymbolText argument, so a concrete binding must pass the
     * view meant for nameText in that slot. Many arguments share a type, so a mistake in the order
     * compiles without error.
     */
    protected CoinListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView coinImage, ImageView coinImageView, LinearLayout priceLayout, LinearLayout changeLayout,
                                  LinearLayout volumeLayout, LinearLayout extraLayout, LinearLayout marketLayout,
                                  LinearLayout rankLayout, RelativeLayout chartContainer, SparkView sparkView,
                                  SwipeLayout swipeLayout, CustomTextView currencySymbolText,
                                  CustomTextView priceText, CustomTextView changeText, CustomTextView volumeText,
                                  CustomTextView volumeTextTwo, CustomTextView rankText,
                                  CustomTextView rankTextTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinImage = coinImage;
        this.priceLayout = priceLayout;
        this.changeLayout = changeLayout;
        this.volumeLayout = volumeLayout;
        this.marketLayout = marketLayout;
        this.rankLayout = rankLayout;
        this.chartContainer = chartContainer;
        this.swipeLayout = swipeLayout;
        this.nameText = currencySymbolText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.rankText = rankText;
    }


}
