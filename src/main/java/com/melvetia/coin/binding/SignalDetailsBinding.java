/*
 * Abstract base for the signal details screen, exposing as public final fields the arrows and
 * containers on each side, two SegmentedGroups, a shimmer container, ten radio buttons, title and
 * subtitle texts and an RtlViewPager. The constructor copies these out of a long argument list
 * under different names, and setActivity is left for the subclass.
 */
package com.melvetia.coin.binding;

import android.radiobutton.CustomRadioButtonText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.util.RtlViewPager;
import com.melvetia.coin.util.SegmentedGroup;

public abstract class SignalDetailsBinding extends ViewDataBinding {
    /**
     * Declared in name order, so optionButton10 sits after optionButton1; the constructor's
     * assignments, not this order, decide which view each field holds.
     */
    public final CustomRadioButtonText optionButton1;
    public final CustomRadioButtonText optionButton10;
    public final CustomRadioButtonText optionButton2;
    public final CustomRadioButtonText optionButton3;
    public final CustomRadioButtonText optionButton4;
    public final CustomRadioButtonText optionButton5;
    public final CustomRadioButtonText optionButton6;
    public final CustomRadioButtonText optionButton7;
    public final CustomRadioButtonText optionButton8;
    public final CustomRadioButtonText optionButton9;
    public final ImageView leftArrow;
    public final ImageView rightArrow;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final SegmentedGroup typeSegment;
    public final SegmentedGroup periodSegment;
    public final ShimmerFrameLayout shimmerContainer;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final RtlViewPager viewPager;

    /**
     * Parameter order matters: timeContainer fills optionButton1 and timeContainer1 to
     * timeContainer9 fill optionButton2 to optionButton10, so timeContainer5 ends up in
     * optionButton6.
     */
    protected SignalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLeft, ImageView imgStar, ImageView imgStar1, ImageView imgRight, ImageView imgStar2, ImageView imgStar3, ImageView imgStar4, ImageView imgStar5, LinearLayout llContent, LinearLayout leftContainer, LinearLayout rightContainer, RelativeLayout rlTitle, SegmentedGroup rlType, SegmentedGroup segmentPeriod, ShimmerFrameLayout shimmerViewContainer, CustomRadioButtonText timeContainer, CustomRadioButtonText timeContainer1, CustomRadioButtonText timeContainer2, CustomRadioButtonText timeContainer3, CustomRadioButtonText timeContainer4, CustomRadioButtonText timeContainer5, CustomRadioButtonText timeContainer6, CustomRadioButtonText timeContainer7, CustomRadioButtonText timeContainer8, CustomRadioButtonText timeContainer9, CustomTextView tvComments, CustomTextView tvSignalName, CustomTextView tvTerm, CustomTextView tvDetails, CustomTextView tvEmail, CustomTextView tvPrice, CustomTextView tvShare, CustomTextView tvSymbol, CustomTextView txtPeriod, View viewDivider3, RtlViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftArrow = imgLeft;
        this.rightArrow = imgRight;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        // rlType is typed SegmentedGroup and becomes typeSegment; segmentPeriod becomes
        // periodSegment.
        this.typeSegment = rlType;
        this.periodSegment = segmentPeriod;
        this.shimmerContainer = shimmerViewContainer;
        this.optionButton1 = timeContainer;
        this.optionButton2 = timeContainer1;
        this.optionButton3 = timeContainer2;
        this.optionButton4 = timeContainer3;
        this.optionButton5 = timeContainer4;
        this.optionButton6 = timeContainer5;
        this.optionButton7 = timeContainer6;
        this.optionButton8 = timeContainer7;
        this.optionButton9 = timeContainer8;
        this.optionButton10 = timeContainer9;
        // tvSignalName becomes titleText, and tvTerm, not tvDetails, becomes subtitleText.
        this.titleText = tvSignalName;
        this.subtitleText = tvTerm;
        this.viewPager = viewPager;
    }

    /**
     * Implementations must accept null.
     */
    public abstract void setActivity(@Nullable SignalDetailsActivity activity);
}
