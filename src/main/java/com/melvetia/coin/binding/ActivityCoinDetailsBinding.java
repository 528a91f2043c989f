/*
 * Declares the coin details screen's views as an abstract ViewDataBinding. The constructor stores
 * each view it is handed in a final field, and a concrete subclass has to supply setActivity. Code
 * that uses the binding reads the fields directly, for example segmentedFirst or viewPager.
 * Nothing here inflates or looks up views, so the order in which the views are passed is the only
 * link between the layout and the fields.
 */
package com.melvetia.coin.binding;

import android.radiobutton.CustomRadioButtonText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.util.RtlViewPager;
import com.melvetia.coin.util.SegmentedGroup;

/**
 * Base for the coin details screen: back button and coin image, the LTR and RTL tab groups with
 * their six tabs each, the per-tab loading shimmers, coin symbol and name, and the page pager.
 */
public abstract class ActivityCoinDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    /**
     * Both tab groups are held at the same time; nothing in this class chooses which of the two is
     * visible.
     */
    @NonNull
    public final SegmentedGroup segmentedFirst;
    @NonNull
    public final SegmentedGroup segmentedSecond;
    @NonNull
    public final ShimmerFrameLayout shimmerFirst;
    @NonNull
    public final ShimmerFrameLayout shimmerSecond;
    @NonNull
    public final ShimmerFrameLayout shimmerThird;
    @NonNull
    public final ShimmerFrameLayout shimmerFourth;
    @NonNull
    public final ShimmerFrameLayout shimmerFifth;
    /**
     * Twelve radio buttons, six tabs in each of the two groups. The fields keep no record of which
     * group a button belongs to.
     */
    @NonNull
    public final CustomRadioButtonText radioButton1;
    @NonNull
    public final CustomRadioButtonText radioButton2;
    @NonNull
    public final CustomRadioButtonText radioButton3;
    @NonNull
    public final CustomRadioButtonText radioButton4;
    @NonNull
    public final CustomRadioButtonText radioButton5;
    @NonNull
    public final CustomRadioButtonText radioButton6;
    @NonNull
    public final CustomRadioButtonText radioButton7;
    @NonNull
    public final CustomRadioButtonText radioButton8;
    @NonNull
    public final CustomRadioButtonText radioButton9;
    @NonNull
    public final CustomRadioButtonText radioButton10;
    @NonNull
    public final CustomRadioButtonText radioButton11;
    @NonNull
    public final CustomRadioButtonText radioButton12;
    @NonNull
    public final CustomTextView textViewFirst;
    @NonNull
    public final CustomTextView textViewSecond;
    @NonNull
    public final RtlViewPager viewPager;

    /**
     * Views arrive by position after _localFieldCount and are assigned in field order. Swapping
     * two arguments of the same type, such as two ShimmerFrameLayouts, still compiles and stores
     * the wrong view in each field.
     */
    protected ActivityCoinDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageFirst, ImageView imageSecond, SegmentedGroup segmentedFirst,
            SegmentedGroup segmentedSecond, ShimmerFrameLayout shimmerFirst,
            ShimmerFrameLayout shimmerSecond, ShimmerFrameLayout shimmerThird,
            ShimmerFrameLayout shimmerFourth, ShimmerFrameLayout shimmerFifth,
            CustomRadioButtonText radioButton1, CustomRadioButtonText radioButton2,
            CustomRadioButtonText radioButton3, CustomRadioButtonText radioButton4,
            CustomRadioButtonText radioButton5, CustomRadioButtonText radioButton6,
            CustomRadioButtonText radioButton7, CustomRadioButtonText radioButton8,
            CustomRadioButtonText radioButton9, CustomRadioButtonText radioButton10,
            CustomRadioButtonText radioButton11, CustomRadioButtonText radioButton12,
            CustomTextView textViewFirst, CustomTextView textViewSecond, RtlViewPager viewPager) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of
        // observable fields from it; this class adds no observable fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.segmentedFirst = segmentedFirst;
        this.segmentedSecond = segmentedSecond;
        this.shimmerFirst = shimmerFirst;
        this.shimmerSecond = shimmerSecond;
        this.shimmerThird = shimmerThird;
        this.shimmerFourth = shimmerFourth;
        this.shimmerFifth = shimmerFifth;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton9 = radioButton9;
        this.radioButton10 = radioButton10;
        this.radioButton11 = radioButton11;
        this.radioButton12 = radioButton12;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so the concrete binding decides how the activity is kept. Unlike AddCoinBinding
     * and CoinDetailBinding, this base has no field or getter for its variable.
     */
    public abstract void setActivity(@Nullable CoinDetailsActivity activity);
}
