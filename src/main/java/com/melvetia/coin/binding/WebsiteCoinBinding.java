/*
 * Declares the abstract binding for a screen with a search field, a RecyclerView, a shimmer
 * container, and title and subtitle text views, bound to a WebsiteCoinActivity variable. A
 * subclass supplies the resolved views to the protected constructor, which stores them in final
 * fields. The subclass must also implement setActivity, and the protected activity field gives it
 * a place to hold the value.
 */
package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.ui.webcoin.WebsiteCoinActivity;

public abstract class WebsiteCoinBinding extends ViewDataBinding {
  public final CustomEditText searchInput;

  public final RecyclerView coinList;

  public final ShimmerFrameLayout shimmerContainer;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  protected WebsiteCoinActivity activity;

  protected WebsiteCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText searchInput, RecyclerView coinList, ShimmerFrameLayout shimmerContainer,
      CustomTextView titleText, CustomTextView wayOptions, CustomTextView subtitleText,
      CustomTextView address) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.coinList = coinList;
    this.shimmerContainer = shimmerContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setActivity(WebsiteCoinActivity activity);
}
