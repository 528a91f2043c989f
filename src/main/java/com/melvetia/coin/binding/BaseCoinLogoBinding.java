/*
 * Abstract binding base for a layout with a rounded logo and two text views; it keeps no view
 * fields and passes only the component, root view and watched-field count to ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BaseCoinLogoBinding extends ViewDataBinding {
  protected BaseCoinLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgLogo, CustomTextView tvCoinName, CustomTextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
