/*
 * Abstract binding base whose constructor accepts a layout and five text views but keeps none of
 * them, forwarding only component, root and field count.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
   protected ItemDetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, CustomTextView textView, CustomTextView textView2, CustomTextView textView3, CustomTextView textView4, CustomTextView textView5) {
      super(bindingComponent, root, localFieldCount);
   }
}
