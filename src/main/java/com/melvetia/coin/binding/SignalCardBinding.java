/*
 * Declares the view fields of a signal card layout and the model that click handling reads. The
 * constructor receives the views in a fixed positional order and copies them into public fields,
 * some under names that differ from the parameter: imgDontBuy becomes signalIcon4,
 * imgStrongDontBuy becomes signalIcon12, and the img- and tv-prefixed views become the Icon and
 * Label fields. SignalCardBindingImpl supplies the views and implements setModel.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.signalstatus.SignalStatusFragment;

public abstract class SignalCardBinding extends ViewDataBinding {
  public final ImageView buyIcon;

  /**
   * signalIcon2 through signalIcon15 take the parameter with the same name, except signalIcon4 and
   * signalIcon12, which come from imgDontBuy and imgStrongDontBuy.
   */
  public final ImageView signalIcon2;

  public final ImageView signalIcon3;

  /**
   * Holds the imgDontBuy argument.
   */
  public final ImageView signalIcon4;

  public final ImageView signalIcon5;

  public final ImageView holdIcon;

  public final ImageView signalIcon7;

  public final ImageView signalIcon8;

  public final ImageView signalIcon9;

  public final ImageView signalIcon10;

  public final ImageView strongBuyIcon;

  /**
   * Holds the imgStrongDontBuy argument.
   */
  public final ImageView signalIcon12;

  public final ImageView signalIcon13;

  public final ImageView signalIcon14;

  public final ImageView signalIcon15;

  /**
   * closedOnLayout, openSignalLayout and closeSignalLayout come from llClosedOn, llOpenSignal and
   * rlCloseSignal.
   */
  public final LinearLayout closedOnLayout;

  public final LinearLayout openSignalLayout;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutFour;

  public final RelativeLayout closeSignalLayout;

  /**
   * Each Label field takes the tv-prefixed argument of the matching name, e.g. buyLabel from tvBuy
   * and signalSentDuplicateLabel from tvSignalSentDublicate.
   */
  public final CustomTextView buyLabel;

  public final CustomTextView buyPriceLabel;

  public final CustomTextView dontBuyLabel;

  public final CustomTextView exchangeLabel;

  public final CustomTextView gainLabel;

  public final CustomTextView holdLabel;

  public final CustomTextView priceNowLabel;

  public final CustomTextView reachedLabel;

  public final CustomTextView remarksLabel;

  public final CustomTextView riskLabel;

  public final CustomTextView sellTargetLabel;

  public final CustomTextView signalSentLabel;

  public final CustomTextView signalSentDuplicateLabel;

  public final CustomTextView stopLossLabel;

  public final CustomTextView strongBuyLabel;

  public final CustomTextView strongDontBuyLabel;

  /**
   * Set from the viewClose argument.
   */
  public final View closeView;

  /**
   * Stays null until setModel runs; the click handlers in SignalCardBindingImpl read it at click
   * time and do nothing while it is null.
   */
  protected SignalStatusFragment model;

  /**
   * Parameter order is the contract with SignalCardBindingImpl, which passes views by array slot;
   * inserting or removing a parameter shifts every later view, and swapping two of the same type
   * silently puts views in the wrong fields.
   */
  protected SignalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framCapture, ImageView imgBuy, ImageView signalIcon2, ImageView signalIcon3,
      ImageView imgDontBuy, ImageView signalIcon5, ImageView imgHold, ImageView signalIcon7,
      ImageView signalIcon8, ImageView signalIcon9, ImageView signalIcon10, ImageView imgStrongBuy,
      ImageView imgStrongDontBuy, ImageView signalIcon13, ImageView signalIcon14,
      ImageView signalIcon15, LinearLayout llClosedOn, LinearLayout llOpenSignal,
      LinearLayout layoutThree, LinearLayout layoutFour, RelativeLayout rlCloseSignal,
      CustomTextView textExchange, CustomTextView tvBuy, CustomTextView tvBuyPrice,
      CustomTextView tvDontBuy, CustomTextView tvExchange, CustomTextView tvGain,
      CustomTextView tvHold, CustomTextView tvPriceNow, CustomTextView tvReached,
      CustomTextView tvRemarks, CustomTextView tvRisk, CustomTextView tvSellTarget,
      CustomTextView tvSignalSent, CustomTextView tvSignalSentDublicate,
      CustomTextView tvSignalSentText, CustomTextView tvStopLoss, CustomTextView tvStrongBuy,
      CustomTextView tvStrongDontbuy, View viewClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyIcon = imgBuy;
    this.signalIcon2 = signalIcon2;
    this.signalIcon3 = signalIcon3;
    this.signalIcon4 = imgDontBuy;
    this.signalIcon5 = signalIcon5;
    this.holdIcon = imgHold;
    this.signalIcon7 = signalIcon7;
    this.signalIcon8 = signalIcon8;
    this.signalIcon9 = signalIcon9;
    this.signalIcon10 = signalIcon10;
    this.strongBuyIcon = imgStrongBuy;
    this.signalIcon12 = imgStrongDontBuy;
    this.signalIcon13 = signalIcon13;
    this.signalIcon14 = signalIcon14;
    this.signalIcon15 = signalIcon15;
    this.closedOnLayout = llClosedOn;
    this.openSignalLayout = llOpenSignal;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.closeSignalLayout = rlCloseSignal;
    this.buyLabel = tvBuy;
    this.buyPriceLabel = tvBuyPrice;
    this.dontBuyLabel = tvDontBuy;
    this.exchangeLabel = tvExchange;
    this.gainLabel = tvGain;
    this.holdLabel = tvHold;
    this.priceNowLabel = tvPriceNow;
    this.reachedLabel = tvReached;
    this.remarksLabel = tvRemarks;
    this.riskLabel = tvRisk;
    this.sellTargetLabel = tvSellTarget;
    this.signalSentLabel = tvSignalSent;
    this.signalSentDuplicateLabel = tvSignalSentDublicate;
    this.stopLossLabel = tvStopLoss;
    this.strongBuyLabel = tvStrongBuy;
    this.strongDontBuyLabel = tvStrongDontbuy;
    this.closeView = viewClose;
  }

  /**
   * SignalCardBindingImpl stores the argument in model, sets dirty bit 0x1 and requests a rebind;
   * null is accepted.
   */
  public abstract void setModel(@Nullable SignalStatusFragment model);
}
