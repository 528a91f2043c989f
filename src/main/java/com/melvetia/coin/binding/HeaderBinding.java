/*
 * Declares the abstract binding for a header made of a root layout, left and right images and top
 * and bottom text views, with a CoinStatusFragment as its handler variable. The protected
 * constructor stores the views in final fields for a subclass that maps the layout and implements
 * setHandler.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.fragment.coinstatus.CoinStatusFragment;

public abstract class HeaderBinding extends ViewDataBinding {
  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final LinearLayout layoutRoot;

  public final CustomTextView textTop;

  public final CustomTextView textBottom;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, LinearLayout layoutRoot, CustomTextView extraText,
      CustomTextView textTop, CustomTextView textBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutRoot = layoutRoot;
    this.textTop = textTop;
    this.textBottom = textBottom;
  }

  public abstract void setHandler(CoinStatusFragment handler);
}
