/*
 * Abstract row binding that exposes only the llRoot layout; its constructor also takes three text
 * views but discards them, forwarding just component, root and field count.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
   public final LinearLayout llRoot;

   protected ItemRowBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView textView, LinearLayout llRoot, CustomTextView textView2, CustomTextView textView3) {
      super(bindingComponent, root, localFieldCount);
      this.llRoot = llRoot;
   }
}
