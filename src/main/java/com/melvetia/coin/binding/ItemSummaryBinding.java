/*
 * Abstract summary-item binding whose constructor takes an image view, a layout and four text
 * views, stores none, and forwards only component, root and field count to the superclass.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {
   protected ItemSummaryBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout linearLayout, CustomTextView textView, CustomTextView textView2, CustomTextView textView3, CustomTextView textView4) {
      super(bindingComponent, root, localFieldCount);
   }
}
