/*
 * Abstract binding base for a frame container with a back image; it stores no views and forwards
 * only the component, root and watched-field count upward.
 */
package com.melvetia.coin.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {
  protected BaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
