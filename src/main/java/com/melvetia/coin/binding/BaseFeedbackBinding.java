/*
 * Abstract binding base for a feedback layout with two texts; it keeps no view fields, and only
 * the component, root and watched-field count go to ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFeedbackBinding extends ViewDataBinding {
  protected BaseFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvFeedbackText, CustomTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
