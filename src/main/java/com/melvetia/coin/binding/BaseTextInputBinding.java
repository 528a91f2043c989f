/*
 * Abstract binding base for a popup with a title and three edit fields; it holds no view fields
 * and passes only the component, root view and watched-field count to ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextInputBinding extends ViewDataBinding {
  protected BaseTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText firstEditText, CustomEditText secondEditText, CustomEditText thirdEditText,
      CustomTextView tvPopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
