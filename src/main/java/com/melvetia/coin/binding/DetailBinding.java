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

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final CustomTextView textOne;
    public final CustomTextView textTwo;
    public final CustomTextView textThree;
    public final CustomTextView textFour;
    public final CustomTextView textFive;
    public final CustomTextView textSix;
    public final CustomTextView textSeven;
    public final CustomTextView textEight;
    public final CustomTextView textNine;
    public final CustomTextView textTen;
    public final CustomTextView textEleven;
    public final CustomTextView textTwelve;
    public final ShimmerTextView shimmerText;
    public final CustomTextView textThirteen;
    public final CustomTextView textFourteen;
    public final CustomTextView textFifteen;
    public final CustomTextView textSixteen;
    public final CustomTextView textSeventeen;
    public final WebView webView;
    protected CoinGraphFragment mViewModel;

    /**
     * Only some parameters are kept. imageHeld, the five LinearLayout sections and textView are
     * discarded. The field imageOne comes from imageView, the second parameter, and imageTwo from
     * lightContactView.
     */
    protected DetailBinding(Object bindingComponent, View root, int viewCount, ImageView imageHeld,
                            ImageView imageView,
                            ImageView lightContactView,
                            LinearLayout discRiskLayout,
                            LinearLayout legalInformationLayout,
                            LinearLayout feesLayout,
                            LinearLayout mobileAppLayout,
                            LinearLayout tollFreeLayout,
                            CustomTextView textOne, CustomTextView textTwo,
                            CustomTextView textThree,
                            CustomTextView textFour, CustomTextView textFive,
                            CustomTextView textSix,
                            CustomTextView textSeven, CustomTextView textEight,
                            CustomTextView textNine, CustomTextView textTen,
                            CustomTextView textEleven,
                            CustomTextView textTwelve,
                            ShimmerTextView shimmerTextView, CustomTextView textThirteen,
                            CustomTextView textView,
                            CustomTextView textFourteen, CustomTextView textFifteen,
                            CustomTextView textSixteen, CustomTextView textSeventeen,
                            WebView webView) {
        super(bindingComponent, root, viewCount);
        this.imageOne = imageView;
        this.imageTwo = lightContactView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        // shimmerText is the shimmer text view that sits between textTwelve and textThirteen in
        // the parameter list.
        this.shimmerText = shimmerTextView;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.webView = webView;
    }

    /**
     * Implemented by the concrete binding, which stores the fragment in mViewModel.
     */
    public abstract void setViewModel(CoinGraphFragment viewModel);
}
