/*
 * Abstract binding base for a popup of seven toggle buttons and nine text views. Its constructor
 * keeps none of them and passes only the component, root view and watched-field count to
 * ViewDataBinding, so code using this type cannot reach those views through fields.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToggleBinding extends ViewDataBinding {
  protected BaseToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnFirst, ToggleButton btnFour, ToggleButton btnSecond, ToggleButton btnSeven,
      ToggleButton btnSix, ToggleButton btnThird, ToggleButton btnZero, CustomTextView tvFirst,
      CustomTextView tvHour, CustomTextView tvOne, CustomTextView tvPopupTitle,
      CustomTextView tvSecond, CustomTextView tvThird, CustomTextView tvThirty, CustomTextView tvTwo,
      CustomTextView tvZero) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
