/*
 * Abstract base for a screen with two lists: two RecyclerViews, a shimmer placeholder and two text
 * views are kept as public final fields, and the constructor stores five of its seven view
 * arguments. Subclasses take a CoinSignalsFragment through setViewModel.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.fragment.coinsignal.CoinSignalsFragment;

public abstract class BaseCoinListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final CustomTextView tvFirst;

  @NonNull
  public final CustomTextView tvSecond;

  protected BaseCoinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFirst, RecyclerView rvSecond, ShimmerFrameLayout shimmerContainer,
      CustomTextView textMonthly, CustomTextView tvFirst, CustomTextView tvSecond,
      CustomTextView tvSecondTitle) {
    // ViewDataBinding's constructor runs first, so none of the fields below is set until it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.shimmerContainer = shimmerContainer;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  /**
   * Implemented by subclasses; the parameter is marked nullable, so a caller may pass null to
   * clear it.
   */
  public abstract void setViewModel(@Nullable CoinSignalsFragment viewModel);
}
