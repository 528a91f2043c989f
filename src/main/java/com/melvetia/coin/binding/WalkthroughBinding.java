/*
 * Holds final references to the walkthrough layout's views for a concrete subclass that resolves
 * them from the inflated layout and passes them to the protected constructor. Unlike the other
 * abstract bindings here, it declares no bound variable and no abstract setter, so callers reach
 * the screen only through these public fields. The constructor assigns the fields from the
 * same-named arguments, and because the fields are final they stay fixed once construction
 * finishes.
 */
package com.melvetia.coin.binding;

import android.button.CustomButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Walkthrough screen binding: a ViewPager with page indicator, skip, next and start controls, and
 * six title and description pairs; on the premium screen also the back, chat, trial, restore and
 * payment buttons, the amount stepper with its profit texts, and the premium explanation texts.
 */
public abstract class WalkthroughBinding extends ViewDataBinding {
  /**
   * Declared as CustomTextView, like nextButton and startButton, so code using these controls
   * works with text views rather than Button widgets.
   */
  public final CustomTextView skipButton;

  public final CustomTextView nextButton;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  /**
   * A CircleIndicator reflects a ViewPager's pages only after setViewPager is called with it;
   * nothing in this class makes that link.
   */
  public final CircleIndicator pageIndicator;

  public final CustomTextView titleOne;

  public final CustomTextView descOne;

  public final CustomTextView titleTwo;

  public final CustomTextView descTwo;

  public final CustomTextView titleThree;

  public final CustomTextView descThree;

  public final CustomTextView titleFour;

  public final CustomTextView descFour;

  public final CustomTextView titleFive;

  public final CustomTextView descFive;

  public final CustomTextView titleSix;

  public final CustomTextView descSix;

  public final CustomTextView startButton;

  /**
   * This class sets neither an adapter nor a listener on the pager; code that uses the binding
   * must do both.
   */
  public final ViewPager viewPager;

  public final ImageView backButton;

  /**
   * Declared as CustomButton, like restoreButton, while chatButton and changePaymentButton are
   * text views.
   */
  public final CustomButton tryFreeButton;

  public final CustomTextView chatButton;

  public final ImageView plusButton;

  public final ImageView minusButton;

  public final CustomButton restoreButton;

  public final CustomTextView changePaymentButton;

  public final CustomTextView amountText;

  public final CustomTextView profitText;

  public final CustomTextView basedOnText;

  public final CustomTextView worthItText;

  public final CustomTextView needPremiumTitle;

  public final CustomTextView needPremiumText;

  public final CustomTextView getPaidText;

  public final CustomTextView discountText;

  public final CustomTextView paymentMethodText;

  public final CustomTextView payPremiumText;

  public final CustomTextView payPremiumTextArabic;

  protected WalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView skipButton, CustomTextView nextButton, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, CircleIndicator pageIndicator, RelativeLayout imageLayoutOne,
      CustomTextView titleOne, CustomTextView descOne, CustomTextView titleTwo,
      CustomTextView descTwo, CustomTextView titleThree, CustomTextView descThree,
      CustomTextView titleFour, CustomTextView descFour, CustomTextView titleFive,
      CustomTextView descFive, CustomTextView titleSix, CustomTextView descSix,
      CustomTextView startButton, ViewPager viewPager, ImageView backButton,
      CustomButton tryFreeButton, CustomTextView chatButton, ImageView plusButton,
      ImageView minusButton, CustomButton restoreButton, CustomTextView changePaymentButton,
      CustomTextView amountText, CustomTextView profitText, CustomTextView basedOnText,
      CustomTextView worthItText, CustomTextView needPremiumTitle, CustomTextView needPremiumText,
      CustomTextView getPaidText, CustomTextView discountText, CustomTextView paymentMethodText,
      CustomTextView payPremiumText, CustomTextView payPremiumTextArabic) {
    // Passes the local field count to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.skipButton = skipButton;
    this.nextButton = nextButton;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.pageIndicator = pageIndicator;
    this.titleOne = titleOne;
    this.descOne = descOne;
    this.titleTwo = titleTwo;
    this.descTwo = descTwo;
    this.titleThree = titleThree;
    this.descThree = descThree;
    this.titleFour = titleFour;
    this.descFour = descFour;
    this.titleFive = titleFive;
    this.descFive = descFive;
    this.titleSix = titleSix;
    this.descSix = descSix;
    this.startButton = startButton;
    this.viewPager = viewPager;
    this.backButton = backButton;
    this.tryFreeButton = tryFreeButton;
    this.chatButton = chatButton;
    this.plusButton = plusButton;
    this.minusButton = minusButton;
    this.restoreButton = restoreButton;
    this.changePaymentButton = changePaymentButton;
    this.amountText = amountText;
    this.profitText = profitText;
    this.basedOnText = basedOnText;
    this.worthItText = worthItText;
    this.needPremiumTitle = needPremiumTitle;
    this.needPremiumText = needPremiumText;
    this.getPaidText = getPaidText;
    this.discountText = discountText;
    this.paymentMethodText = paymentMethodText;
    this.payPremiumText = payPremiumText;
    this.payPremiumTextArabic = payPremiumTextArabic;
  }
}
