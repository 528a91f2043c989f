/*
 * Abstract binding base for a row with a rounded logo and several text values. Of the nine views
 * it receives, only llContent is stored, as a public final field, and the component, root and
 * watched-field count go to ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BaseRoundedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  protected BaseRoundedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgLogo, LinearLayout llCoinRow, LinearLayout llContent,
      CustomTextView tvCoinName, CustomTextView tvFirstValue, CustomTextView tvNo,
      CustomTextView tvSecondValue, CustomTextView tvThirdValue, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }
}
