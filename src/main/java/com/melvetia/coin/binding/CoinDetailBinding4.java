/*
 * Holds typed handles to the coin detail layout's views: header and footer icons, a set of price
 * and market text views, a shimmering description and a chart WebView. It also holds the
 * SignalGraphFragment variable. A concrete subclass supplies the views by position and implements
 * setCoinInfo to store the fragment in the protected field.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.signalgraph.SignalGraphFragment;
import com.romainpiel.shimmer.ShimmerTextView;

public abstract class CoinDetailBinding4 extends ViewDataBinding {

    public final ImageView headerIcon;

    public final ImageView footerIcon;

    public final CustomTextView titleText;

    public final CustomTextView nameText;

    public final CustomTextView priceText;

    public final CustomTextView changeText;

    public final CustomTextView volumeText;

    public final CustomTextView marketCapText;

    public final CustomTextView highText;

    public final CustomTextView lowText;

    public final CustomTextView openText;

    public final CustomTextView closeText;

    public final CustomTextView supplyText;

    public final ShimmerTextView descriptionText;

    public final CustomTextView rankText;

    public final CustomTextView websiteText;

    public final CustomTextView explorerText;

    public final WebView chartWebView;

    /**
     * Filled by the subclass's setCoinInfo. No getter is declared here, so subclasses read the
     * field directly.
     */
    protected SignalGraphFragment coinInfo;

    /**
     * Takes 28 views in a fixed order but keeps only 18. logoIcon, the five LinearLayouts,
     * separatorText, and the rank, website and explorer labels are accepted and not stored, so
     * callers cannot reach them through this type.
     */
    protected CoinDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView logoIcon, ImageView headerIcon, ImageView footerIcon, LinearLayout llChart, LinearLayout llCoin, LinearLayout llDetails, LinearLayout llExtraDetails, LinearLayout llExtraSymbol, CustomTextView titleText, CustomTextView nameText, CustomTextView priceText, CustomTextView changeText, CustomTextView volumeText, CustomTextView marketCapText, CustomTextView highText, CustomTextView lowText, CustomTextView openText, CustomTextView separatorText, CustomTextView closeText, CustomTextView supplyText, ShimmerTextView descriptionText, CustomTextView rankText, CustomTextView rankLabel, CustomTextView websiteLabel, CustomTextView websiteText, CustomTextView explorerLabel, CustomTextView explorerText, WebView chartWebview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.footerIcon = footerIcon;
        this.titleText = titleText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.marketCapText = marketCapText;
        this.highText = highText;
        this.lowText = lowText;
        this.openText = openText;
        this.closeText = closeText;
        this.supplyText = supplyText;
        this.descriptionText = descriptionText;
        this.rankText = rankText;
        this.websiteText = websiteText;
        this.explorerText = explorerText;
        this.chartWebView = chartWebview;
    }

    /**
     * Each subclass decides how storing the fragment schedules a rebind.
     */
    public abstract void setCoinInfo(SignalGraphFragment coinInfo);

}
