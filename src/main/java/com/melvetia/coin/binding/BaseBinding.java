/*
 * Abstract ViewDataBinding base that only forwards component, root view and observed-field count
 * upward.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
   protected BaseBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
