/*
 * Exposes the views of a two-tab screen: a segmented group holding FAQ and invest radio buttons, a
 * cancel label, and a ViewPager. No bound variables are declared, so the class only gives typed
 * access to these views.
 */
package com.melvetia.coin.binding;

import android.radiobutton.CustomRadioButtonText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvetia.coin.util.SegmentedGroup;

public abstract class CoinTabsBinding extends ViewDataBinding {

    public final SegmentedGroup segmentGroup;

    public final CustomRadioButtonText tabFaqs;

    public final CustomRadioButtonText tabInvest;

    public final CustomTextView cancelText;

    public final ViewPager viewPager;

    /**
     * Every parameter is stored; tvCancel becomes cancelText and viewpager becomes viewPager.
     */
    protected CoinTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SegmentedGroup segmentGroup, CustomRadioButtonText tabFaqs, CustomRadioButtonText tabInvest, CustomTextView tvCancel
            , ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.segmentGroup = segmentGroup;
        this.tabFaqs = tabFaqs;
        this.tabInvest = tabInvest;
        this.cancelText = tvCancel;
        this.viewPager = viewpager;
    }

}
