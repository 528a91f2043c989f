/*
 * Abstract binding for a heading layout that exposes its LinearLayout root to callers; the
 * subclass passes the root and two text views to the constructor.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HeadingBinding extends ViewDataBinding {
  public final LinearLayout root;

  protected HeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, CustomTextView tvHeading, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
