/*
 * Abstract base holding the six views of a coin row: the logo, the row container, and the name,
 * number, profit and update-time texts. The constructor hands the component, root and
 * watched-field count to ViewDataBinding, then stores each view argument in its matching public
 * final field. A subclass such as CoinItemBinding supplies these views from its mapped view array.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCoinItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCoinRow;

  @NonNull
  public final CustomTextView tvCoinName;

  @NonNull
  public final CustomTextView tvNo;

  @NonNull
  public final CustomTextView tvProfit;

  @NonNull
  public final CustomTextView tvUpdateTime;

  protected BaseCoinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout llCoinRow, CustomTextView tvCoinName, CustomTextView tvNo,
      CustomTextView tvProfit, CustomTextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llCoinRow = llCoinRow;
    this.tvCoinName = tvCoinName;
    this.tvNo = tvNo;
    this.tvProfit = tvProfit;
    this.tvUpdateTime = tvUpdateTime;
  }
}
