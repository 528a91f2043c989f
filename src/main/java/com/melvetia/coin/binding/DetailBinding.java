/*
 * Abstract data-binding holder for a coin detail chart screen. It exposes eight period buttons,
 * price, change, market-cap, supply and volume labels, a shimmer chart title, an arrow image, a
 * graph loader image and a WebView as public final fields. A concrete subclass must call the
 * constructor with its 28 view arguments in the fixed order shown, and only 21 of them are stored.
 * The view model is a CoinGraphFragment, which a subclass receives through the abstract
 * setViewModel and keeps in mViewModel.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.graph.CoinGraphFragment;
import com.romainpiel.shimmer.ShimmerTextView;

public abstract class DetailBinding extends ViewDataBinding {

    public final ImageView ivArrow;
    public final ImageView ivGraphLoader;
    public final CustomTextView btn12Hour;
    public final CustomTextView btn1Hour;
    public final CustomTextView btn1Month;
    public final CustomTextView btn1Week;
    public final CustomTextView btn1Year;
    public final CustomTextView btn1Day;
    public final CustomTextView btn4Hour;
    public final CustomTextView btnAll;
    public final CustomTextView tvTotalSupply;
    public final CustomTextView tvChangeLabel;
    public final CustomTextView tvChange24h;
    public final CustomTextView tvChangePercent;
    public final ShimmerTextView tvChartTitle;
    public final CustomTextView tvMarketCap;
    public final CustomTextView tvSupplyLabel;
    public final CustomTextView tvPrice;
    public final CustomTextView tvPeriodLabel;
    public final CustomTextView tvVolume;
    public final WebView webView;
    /**
     * Left for the concrete subclass to fill from setViewModel. It is protected so that subclass
     * can read it, and it stays null until then.
     */
    protected CoinGraphFragment mViewModel;

    /**
     * Only some parameters are kept. imageHeld, the five LinearLayout sections and textView are
     * discarded. The field ivArrow comes from imageView, the second parameter, and ivGraphLoader
     * from lightContactView.
     */
    protected DetailBinding(Object bindingComponent, View root, int viewCount, ImageView imageHeld,
                            ImageView imageView,
                            ImageView lightContactView,
                            LinearLayout discRiskLayout,
                            LinearLayout legalInformationLayout,
                            LinearLayout feesLayout,
                            LinearLayout mobileAppLayout,
                            LinearLayout tollFreeLayout,
                            CustomTextView btn12Hour, CustomTextView btn1Hour,
                            CustomTextView btn1Month,
                            CustomTextView btn1Week, CustomTextView btn1Year,
                            CustomTextView btn1Day,
                            CustomTextView btn4Hour, CustomTextView btnAll,
                            CustomTextView tvTotalSupply, CustomTextView tvChangeLabel,
                            CustomTextView tvChange24h,
                            CustomTextView tvChangePercent,
                            ShimmerTextView shimmerTextView, CustomTextView tvMarketCap,
                            CustomTextView textView,
                            CustomTextView tvSupplyLabel, CustomTextView tvPrice,
                            CustomTextView tvPeriodLabel, CustomTextView tvVolume,
                            WebView webView) {
        // The parent receives only the binding component, root and view count. Each view reference
        // lives solely in the final fields assigned below, which a subclass's arguments must match
        // position by position.
        super(bindingComponent, root, viewCount);
        this.ivArrow = imageView;
        this.ivGraphLoader = lightContactView;
        this.btn12Hour = btn12Hour;
        this.btn1Hour = btn1Hour;
        this.btn1Month = btn1Month;
        this.btn1Week = btn1Week;
        this.btn1Year = btn1Year;
        this.btn1Day = btn1Day;
        this.btn4Hour = btn4Hour;
        this.btnAll = btnAll;
        this.tvTotalSupply = tvTotalSupply;
        this.tvChangeLabel = tvChangeLabel;
        this.tvChange24h = tvChange24h;
        this.tvChangePercent = tvChangePercent;
        // tvChartTitle is the shimmer text view that sits between tvChangePercent and tvMarketCap in
        // the parameter list.
        this.tvChartTitle = shimmerTextView;
        this.tvMarketCap = tvMarketCap;
        this.tvSupplyLabel = tvSupplyLabel;
        this.tvPrice = tvPrice;
        this.tvPeriodLabel = tvPeriodLabel;
        this.tvVolume = tvVolume;
        this.webView = webView;
    }

    /**
     * Declared here and implemented by a concrete subclass. This class never reads mViewModel
     * itself.
     */
    public abstract void setViewModel(CoinGraphFragment viewModel);
}
