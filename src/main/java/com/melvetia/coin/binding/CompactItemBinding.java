package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CompactItemBinding extends ViewDataBinding {
  public final RelativeLayout root;

  public final ImageView ivBack;

  public final CustomTextView tvTitle;

  /**
   * rightDetails and rightTopLabel are not stored; the back image is exposed as ivBack and the
   * title view as tvTitle.
   */
  protected CompactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView imageView, CustomTextView rightDetails,
      CustomTextView rightTopLabel, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivBack = imageView;
    this.tvTitle = title;
  }
}
