/*
 * Abstract base binding for a signal screen layout with two segmented groups of radio tabs, a
 * shimmer placeholder, an empty text, a title and an RtlViewPager. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and keeps each view in a public
 * final field. Subclasses supply setActivity, and the SignalActivity is held in the protected
 * mActivity field.
 */
package com.melvetia.coin.binding;

import android.radiobutton.CustomRadioButtonText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.ui.signal.SignalActivity;
import com.melvetia.coin.util.RtlViewPager;
import com.melvetia.coin.util.SegmentedGroup;

public abstract class SignalBinding extends ViewDataBinding {
    protected SignalActivity mActivity;
    public final LinearLayout mRoot;
    public final SegmentedGroup mSegmentOne;
    public final SegmentedGroup mSegmentTwo;
    public final ShimmerFrameLayout mShimmerLayout;
    public final CustomRadioButtonText mTabOne;
    public final CustomRadioButtonText mTabTwo;
    public final CustomRadioButtonText mTabThree;
    public final CustomRadioButtonText mTabFour;
    public final CustomRadioButtonText mTabFive;
    public final CustomRadioButtonText mTabSix;
    public final TextView mEmptyText;
    public final CustomTextView mTitleText;
    public final RtlViewPager mPager;
    /**
     * The six CustomRadioButtonText parameters share one type, so only their position decides
     * which one becomes mTabOne through mTabSix; a swapped argument still compiles.
     */
    protected SignalBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout mRoot
        , SegmentedGroup mSegmentOne
        , SegmentedGroup mSegmentTwo
        , ShimmerFrameLayout mShimmerLayout
        , CustomRadioButtonText mTabOne
        , CustomRadioButtonText mTabTwo
        , CustomRadioButtonText mTabThree
        , CustomRadioButtonText mTabFour
        , CustomRadioButtonText mTabFive
        , CustomRadioButtonText mTabSix
        , TextView mEmptyText
        , CustomTextView mTitleText
        , RtlViewPager mPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mRoot = mRoot;
        this.mSegmentOne = mSegmentOne;
        this.mSegmentTwo = mSegmentTwo;
        this.mShimmerLayout = mShimmerLayout;
        this.mTabOne = mTabOne;
        this.mTabTwo = mTabTwo;
        this.mTabThree = mTabThree;
        this.mTabFour = mTabFour;
        this.mTabFive = mTabFive;
        this.mTabSix = mTabSix;
        this.mEmptyText = mEmptyText;
        this.mTitleText = mTitleText;
        this.mPager = mPager;
    }
    /**
     * Declared abstract, so each subclass chooses how the SignalActivity is stored and used; this
     * base only provides the mActivity field for it.
     */
    public abstract void setActivity(SignalActivity Activity);
}
