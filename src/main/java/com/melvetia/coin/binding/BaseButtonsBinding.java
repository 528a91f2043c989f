/*
 * Abstract binding base for a layout with two buttons and an input field; it keeps no view fields
 * and forwards only the component, root view and watched-field count to ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonsBinding extends ViewDataBinding {
  protected BaseButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton primaryButton, CustomButton secondaryButton, CustomEditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
