/*
 * Abstract base that exposes the coin-investing layout's container, sort bar, term bar, coin list,
 * shimmer placeholder and three text views as public final fields. It also holds a protected
 * mViewModel that subclasses fill through setViewModel. A subclass maps the views from the layout
 * and passes them to this constructor, which stores eight of them in the fields below.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.invest.CoinInvestFragment;

public abstract class BaseCoinInvestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCoinInvest;

  @NonNull
  public final RelativeLayout rlSortBar;

  @NonNull
  public final RelativeLayout rlTermBar;

  @NonNull
  public final RecyclerView rvCoin;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final CustomTextView tvCoinCount;

  @NonNull
  public final CustomTextView tvSortType;

  @NonNull
  public final CustomTextView tvTerm;

  /**
   * Null until setViewModel is called; CoinInvestBinding reads it at click time and skips the call
   * while it is null.
   */
  protected CoinInvestFragment mViewModel;

  protected BaseCoinInvestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSort, ImageView ivFilter, LinearLayout llCoinInvest, RelativeLayout rlSortBar,
      RelativeLayout rlTermBar, RecyclerView rvCoin, ShimmerFrameLayout shimmerContainer,
      CustomTextView tvCurrentInvest, CustomTextView tvCoinCount, CustomTextView tvSortType,
      CustomTextView tvTerm) {
    // The view fields are assigned only after ViewDataBinding's constructor returns, so they are
    // still unset while that constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoinInvest = llCoinInvest;
    this.rlSortBar = rlSortBar;
    this.rlTermBar = rlTermBar;
    this.rvCoin = rvCoin;
    this.shimmerContainer = shimmerContainer;
    this.tvCoinCount = tvCoinCount;
    this.tvSortType = tvSortType;
    this.tvTerm = tvTerm;
  }

  /**
   * CoinInvestBinding stores the fragment here, marks itself dirty and requests a rebind; null is
   * allowed and makes its click handlers do nothing.
   */
  public abstract void setViewModel(@Nullable CoinInvestFragment viewModel);
}
