/*
 * Holds the tutorial page's views as public final fields and leaves all data handling to a
 * subclass. A subclass passes the views by position to the single constructor, which copies each
 * one into its field once. Fields and parameters both run in alphabetical order of their names. A
 * new view therefore goes in at its sorted place in both lists, or the arguments shift.
 */
package com.melvetia.coin.binding;

import android.button.CustomButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the tutorial page: the first tab with its two pictures, the results tab with period
 * texts, counts and progress bars, and the last tab with the disclaimer and agree button.
 */
public abstract class DashboardBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnAgree;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgMobile;
    @NonNull
    public final ImageView ivBitcoin;
    @NonNull
    public final LinearLayout llBitcoin;
    @NonNull
    public final LinearLayout llFirstTab;
    @NonNull
    public final LinearLayout llMediumTab;
    @NonNull
    public final LinearLayout llMobile;
    @NonNull
    public final ProgressBar pbAvgReturn;
    @NonNull
    public final ProgressBar pbTotalReturn;
    @NonNull
    public final ProgressBar pbTrades;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlLastTab;
    @NonNull
    public final CustomTextView tvAvgReturn;
    @NonNull
    public final CustomTextView tvDesciption;
    @NonNull
    public final CustomTextView tvDisclaimer;
    /**
     * The period texts are in alphabetical order (one month, one year, six months, three months),
     * not in order of length, in both the fields and the parameters.
     */
    @NonNull
    public final CustomTextView tvOneMonth;
    @NonNull
    public final CustomTextView tvOneYear;
    @NonNull
    public final CustomTextView tvSixMonth;
    @NonNull
    public final CustomTextView tvThreeMonth;
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final CustomTextView tvTotalReturn;
    @NonNull
    public final CustomTextView tvTrades;

    /**
     * Takes 23 views after the three base arguments. Many share a type, so swapping two of them,
     * such as tvOneYear and tvSixMonth, compiles and only shows as the wrong text at run time.
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton btnAgree, ImageView imgBack, ImageView imgMobile, ImageView ivBitcoin,
            LinearLayout llBitcoin, LinearLayout llFirstTab, LinearLayout llMediumTab,
            LinearLayout llMobile, ProgressBar pbAvgReturn, ProgressBar pbTotalReturn,
            ProgressBar pbTrades, RelativeLayout rlBottom, RelativeLayout rlLastTab,
            CustomTextView tvAvgReturn, CustomTextView tvDesciption, CustomTextView tvDisclaimer,
            CustomTextView tvOneMonth, CustomTextView tvOneYear, CustomTextView tvSixMonth,
            CustomTextView tvThreeMonth, CustomTextView tvTitle, CustomTextView tvTotalReturn,
            CustomTextView tvTrades) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.imgBack = imgBack;
        this.imgMobile = imgMobile;
        this.ivBitcoin = ivBitcoin;
        this.llBitcoin = llBitcoin;
        this.llFirstTab = llFirstTab;
        this.llMediumTab = llMediumTab;
        this.llMobile = llMobile;
        this.pbAvgReturn = pbAvgReturn;
        this.pbTotalReturn = pbTotalReturn;
        this.pbTrades = pbTrades;
        this.rlBottom = rlBottom;
        this.rlLastTab = rlLastTab;
        this.tvAvgReturn = tvAvgReturn;
        this.tvDesciption = tvDesciption;
        this.tvDisclaimer = tvDisclaimer;
        this.tvOneMonth = tvOneMonth;
        this.tvOneYear = tvOneYear;
        this.tvSixMonth = tvSixMonth;
        this.tvThreeMonth = tvThreeMonth;
        this.tvTitle = tvTitle;
        this.tvTotalReturn = tvTotalReturn;
        this.tvTrades = tvTrades;
    }
}
