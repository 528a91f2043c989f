/*
 * Abstract binding base for a disclaimer layout with an agree button, back image, bottom bar and
 * text; it keeps no view fields and forwards only the component, root and watched-field count to
 * ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.button.CustomButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDisclaimerBinding extends ViewDataBinding {
  protected BaseDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnAgree, ImageView imgBack, RelativeLayout rlBottom, CustomTextView tvDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
