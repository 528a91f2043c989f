/*
 * Binds a scrolling layout that holds two RecyclerViews, a shimmer container, four text views and
 * two LinearLayouts, each of which includes the same layout three times. mapBindings fills 16
 * slots; the RecyclerViews, shimmer container and text views go to BaseCoinListBinding, while the
 * scroll root, the two LinearLayouts and six included bindings are kept here. Every invalidation,
 * pending-work check and bind pass is forwarded to all six included bindings, so they refresh
 * together with this one. setVariable accepts only the viewModel id and passes the value, cast to
 * CoinSignalsFragment, to setViewModel.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.fragment.coinsignal.CoinSignalsFragment;

public class SignalListBinding extends BaseCoinListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // 16 slots in total; includes are declared for slots 1 and 2, the two inner LinearLayouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // Slot 1 contains three copies of the same included layout, whose bindings are placed in slots
    // 3, 4 and 5.
    sIncludes.setIncludes(1, new String[] {"simmer_close_signal_layout", "simmer_close_signal_layout", "simmer_close_signal_layout"}, new int[] {3, 4, 5}, new int[] {R.layout.simmer_close_signal_layout, R.layout.simmer_close_signal_layout, R.layout.simmer_close_signal_layout});
    // Slot 2 holds three more copies, whose bindings are placed in slots 6, 7 and 8.
    sIncludes.setIncludes(2, new String[] {"simmer_close_signal_layout", "simmer_close_signal_layout", "simmer_close_signal_layout"}, new int[] {6, 7, 8}, new int[] {R.layout.simmer_close_signal_layout, R.layout.simmer_close_signal_layout, R.layout.simmer_close_signal_layout});
    sViewsWithIds = new SparseIntArray();
    // Ids start at 9 because slots 0 to 8 are taken by the root, the two include containers and
    // the six included bindings.
    sViewsWithIds.put(R.id.tvOpenSignal, 9);
    sViewsWithIds.put(R.id.rv_open_signal, 10);
    sViewsWithIds.put(R.id.tv_no_open_signal, 11);
    sViewsWithIds.put(R.id.tvCloseSignal, 12);
    sViewsWithIds.put(R.id.rv_close_signal, 13);
    sViewsWithIds.put(R.id.tv_no_close_signal, 14);
    sViewsWithIds.put(R.id.shimmer_view_container_open, 15);
  }
  private final NestedScrollView mboundView0;
  private final LinearLayout mboundView1;
  /**
   * Each included copy gets its own binding object, even though all six come from one layout.
   */
  private final BaseCoinLogoBinding openSignalItemOne;
  private final BaseCoinLogoBinding openSignalItemTwo;
  private final BaseCoinLogoBinding openSignalItemThree;
  private final LinearLayout mboundView2;
  private final BaseCoinLogoBinding closeSignalItemOne;
  private final BaseCoinLogoBinding closeSignalItemTwo;
  private final BaseCoinLogoBinding closeSignalItemThree;

  public SignalListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private SignalListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[10]
        , (ShimmerFrameLayout) bindings[15]
        , (CustomTextView) bindings[12]
        , (CustomTextView) bindings[14]
        , (CustomTextView) bindings[11]
        , (CustomTextView) bindings[9]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Slots 3 to 5 become the open items and slots 6 to 8 the close items, matching the containers
    // in slots 1 and 2.
    this.openSignalItemOne = (BaseCoinLogoBinding) bindings[3];
    setContainedBinding(this.openSignalItemOne);
    this.openSignalItemTwo = (BaseCoinLogoBinding) bindings[4];
    setContainedBinding(this.openSignalItemTwo);
    this.openSignalItemThree = (BaseCoinLogoBinding) bindings[5];
    setContainedBinding(this.openSignalItemThree);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.closeSignalItemOne = (BaseCoinLogoBinding) bindings[6];
    setContainedBinding(this.closeSignalItemOne);
    this.closeSignalItemTwo = (BaseCoinLogoBinding) bindings[7];
    setContainedBinding(this.closeSignalItemTwo);
    this.closeSignalItemThree = (BaseCoinLogoBinding) bindings[8];
    setContainedBinding(this.closeSignalItemThree);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // All six includes are invalidated so a full refresh here also refreshes every included row;
    // adding another included copy means updating this method, hasPendingBindings and
    // executeBindings together.
    openSignalItemOne.invalidateAll();
    openSignalItemTwo.invalidateAll();
    openSignalItemThree.invalidateAll();
    closeSignalItemOne.invalidateAll();
    closeSignalItemTwo.invalidateAll();
    closeSignalItemThree.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks the includes one by one and returns at the first with work; false is returned only
    // when this binding and all six are clean.
    if (openSignalItemOne.hasPendingBindings()) {
        return true;
    }
    if (openSignalItemTwo.hasPendingBindings()) {
        return true;
    }
    if (openSignalItemThree.hasPendingBindings()) {
        return true;
    }
    if (closeSignalItemOne.hasPendingBindings()) {
        return true;
    }
    if (closeSignalItemTwo.hasPendingBindings()) {
        return true;
    }
    if (closeSignalItemThree.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; the value is cast to CoinSignalsFragment, so a value of any
    // other type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((CoinSignalsFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, because nothing below depends on which bits were
    // set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs each included binding's pending work in slot order, open items first.
    ViewDataBinding.executeBindingsOn(openSignalItemOne);
    ViewDataBinding.executeBindingsOn(openSignalItemTwo);
    ViewDataBinding.executeBindingsOn(openSignalItemThree);
    ViewDataBinding.executeBindingsOn(closeSignalItemOne);
    ViewDataBinding.executeBindingsOn(closeSignalItemTwo);
    ViewDataBinding.executeBindingsOn(closeSignalItemThree);
  }

  @Override
  public void setViewModel(CoinSignalsFragment viewModel) {
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
