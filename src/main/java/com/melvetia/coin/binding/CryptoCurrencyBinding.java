/*
 * Holds the plan screen's views as public final fields, plus a protected ChangeMethodActivity
 * slot. Handling of the activity variable is left to a subclass through setActivity. A subclass
 * passes every view in one positional constructor call, and the constructor copies 44 of them into
 * fields that never change afterwards. The three plan options are spread over parallel sets of
 * fields of the same type. Keeping those sets in matching order on both sides of the call is the
 * main care needed when editing.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.ui.changemethod.ChangeMethodActivity;

/**
 * Binding base for the plan part of the change-method screen (fragment_crypto_currency): the three
 * plan cards, the price summary and the premium texts. Each view is exposed as a public final field.
 */
public abstract class CryptoCurrencyBinding extends ViewDataBinding {

    public final ImageView backIcon;

    public final ImageView helpIcon;

    /**
     * Checks, option layouts, descriptions and prices run third, second, first. Indicators and
     * containers run first, third, second, and saves run first, second, third. Each set shares one
     * type, so a swapped argument compiles and only shows as the wrong option reacting.
     */
    public final ImageView thirdOptionCheck;

    public final ImageView secondOptionCheck;

    public final ImageView firstOptionCheck;

    public final LinearLayout thirdOptionLayout;

    public final LinearLayout secondOptionLayout;

    public final LinearLayout firstOptionLayout;

    public final RelativeLayout firstOptionIndicator;

    public final RelativeLayout thirdOptionIndicator;

    public final RelativeLayout secondOptionIndicator;

    public final RelativeLayout firstPlanContainer;

    public final RelativeLayout thirdPlanContainer;

    public final RelativeLayout secondPlanContainer;

    public final CustomTextView summaryDiscountPercent;

    public final CustomTextView summaryDiscountAmount;

    public final CustomTextView unlimitedText;

    public final CustomTextView thirdOptionDescription;

    public final CustomTextView secondOptionDescription;

    public final CustomTextView firstOptionDescription;

    public final CustomTextView discountDescText;

    public final CustomTextView howWeGetPaidText;

    public final CustomTextView amountInput;

    public final CustomTextView thirdOptionName;

    public final CustomTextView secondOptionName;

    public final CustomTextView underlinedText;
    public final CustomTextView summaryMainAmount;

    public final CustomTextView payPremiumText;

    public final CustomTextView payPremiumTextRtl;

    public final CustomTextView needPremiumTitle;

    public final CustomTextView needPremiumText;

    public final CustomTextView summaryPlanName;

    public final CustomTextView premiumWorthItText;

    public final CustomTextView profitText;

    public final CustomTextView basedOnText;

    public final CustomTextView firstOptionSave;

    public final CustomTextView secondOptionSave;

    public final CustomTextView thirdOptionSave;

    public final CustomTextView thirdOptionPrice;

    public final CustomTextView secondOptionPrice;

    public final CustomTextView firstOptionPrice;

    public final CustomTextView submitFormText;

    public final CustomTextView summaryTotalAmount;

    /**
     * firstOptionName is declared last, away from secondOptionName and thirdOptionName, and it is
     * also the last constructor argument.
     */
    public final CustomTextView firstOptionName;

    /**
     * This constructor leaves it null, and nothing in this class reads it; only subclasses can
     * assign it.
     */
    protected ChangeMethodActivity mActivity;

    /**
     * Parameters follow field order except for totalLabel, which sits between submitFormText and
     * summaryTotalAmount, so callers pass 45 views for 44 fields. Counting positions from the
     * field list alone is off by one from summaryTotalAmount onward. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields the subclass watches.
     */
    protected CryptoCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView backIcon, ImageView helpIcon, ImageView thirdOptionCheck, ImageView secondOptionCheck,
                                  ImageView firstOptionCheck, LinearLayout thirdOptionLayout, LinearLayout secondOptionLayout,
                                  LinearLayout firstOptionLayout, RelativeLayout firstOptionIndicator, RelativeLayout thirdOptionIndicator,
                                  RelativeLayout secondOptionIndicator, RelativeLayout firstPlanContainer, RelativeLayout thirdPlanContainer,
                                  RelativeLayout secondPlanContainer, CustomTextView summaryDiscountPercent, CustomTextView summaryDiscountAmount,
                                  CustomTextView unlimitedText, CustomTextView thirdOptionDescription, CustomTextView secondOptionDescription,
                                  CustomTextView firstOptionDescription, CustomTextView discountDescText, CustomTextView howWeGetPaidText,
                                  CustomTextView amountInput, CustomTextView thirdOptionName, CustomTextView secondOptionName,
                                  CustomTextView underlinedText, CustomTextView summaryMainAmount, CustomTextView payPremiumText,
                                  CustomTextView payPremiumTextRtl, CustomTextView needPremiumTitle, CustomTextView needPremiumText,
                                  CustomTextView summaryPlanName, CustomTextView premiumWorthItText, CustomTextView profitText,
                                  CustomTextView basedOnText, CustomTextView firstOptionSave, CustomTextView secondOptionSave,
                                  CustomTextView thirdOptionSave, CustomTextView thirdOptionPrice, CustomTextView secondOptionPrice,
                                  CustomTextView firstOptionPrice, CustomTextView submitFormText, CustomTextView totalLabel,
                                  CustomTextView summaryTotalAmount, CustomTextView firstOptionName) {
        // totalLabel is accepted but not stored. There is no field for it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once here with no null check, so a null view is stored as
        // given.
        this.backIcon = backIcon;
        this.helpIcon = helpIcon;
        this.thirdOptionCheck = thirdOptionCheck;
        this.secondOptionCheck = secondOptionCheck;
        this.firstOptionCheck = firstOptionCheck;
        this.thirdOptionLayout = thirdOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.firstOptionLayout = firstOptionLayout;
        this.firstOptionIndicator = firstOptionIndicator;
        this.thirdOptionIndicator = thirdOptionIndicator;
        this.secondOptionIndicator = secondOptionIndicator;
        this.firstPlanContainer = firstPlanContainer;
        this.thirdPlanContainer = thirdPlanContainer;
        this.secondPlanContainer = secondPlanContainer;
        this.summaryDiscountPercent = summaryDiscountPercent;
        this.summaryDiscountAmount = summaryDiscountAmount;
        this.unlimitedText = unlimitedText;
        this.thirdOptionDescription = thirdOptionDescription;
        this.secondOptionDescription = secondOptionDescription;
        this.firstOptionDescription = firstOptionDescription;
        this.discountDescText = discountDescText;
        this.howWeGetPaidText = howWeGetPaidText;
        this.amountInput = amountInput;
        this.thirdOptionName = thirdOptionName;
        this.secondOptionName = secondOptionName;
        this.underlinedText = underlinedText;
        this.summaryMainAmount = summaryMainAmount;
        this.payPremiumText = payPremiumText;
        this.payPremiumTextRtl = payPremiumTextRtl;
        this.needPremiumTitle = needPremiumTitle;
        this.needPremiumText = needPremiumText;
        this.summaryPlanName = summaryPlanName;
        this.premiumWorthItText = premiumWorthItText;
        this.profitText = profitText;
        this.basedOnText = basedOnText;
        this.firstOptionSave = firstOptionSave;
        this.secondOptionSave = secondOptionSave;
        this.thirdOptionSave = thirdOptionSave;
        this.thirdOptionPrice = thirdOptionPrice;
        this.secondOptionPrice = secondOptionPrice;
        this.firstOptionPrice = firstOptionPrice;
        this.submitFormText = submitFormText;
        this.summaryTotalAmount = summaryTotalAmount;
        this.firstOptionName = firstOptionName;
    }

    /**
     * This is the only abstract method; each subclass decides how it stores the activity and what
     * rebind it requests.
     */
    public abstract void setActivity(ChangeMethodActivity activity);


}
