/*
 * Binds a subscription screen whose root RelativeLayout contains an included toolbar layout plus a
 * button and text views found by id. includedBinding is a child binding: it is registered through
 * setContainedBinding, invalidated with this binding, counted in hasPendingBindings and bound from
 * executeBindings. Its only observed local field is the toolbar, where a change with field id 0
 * sets dirty bit 0x1; bit 0x2 marks a full invalidation.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class SubscriptionLayoutBindingImpl extends BottomSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1;

  @NonNull
  private final RelativeLayout mboundView0;

  static {
    // The size 15 matches the slot count; slot 0, the root, holds an include tagged "toolbar"
    // whose binding fills slot 1 from the toolbar layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0
            , new String[]{"toolbar"}
            , new int[]{1}
            , new int[]{R.layout.toolbar});
    // Slots 2 to 14 are views found by id; with slots 0 and 1 that makes 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_desciption, 3);
    sViewsWithIds.put(R.id.rl_month, 4);
    sViewsWithIds.put(R.id.tv_month, 5);
    sViewsWithIds.put(R.id.tv_month_price, 6);
    sViewsWithIds.put(R.id.rl_year, 7);
    sViewsWithIds.put(R.id.tv_year, 8);
    sViewsWithIds.put(R.id.tv_save_percent, 9);
    sViewsWithIds.put(R.id.tv_year_price, 10);
    sViewsWithIds.put(R.id.tv_subscription_note, 11);
    sViewsWithIds.put(R.id.btn_continue, 12);
    sViewsWithIds.put(R.id.tv_privacy_policy, 13);
    sViewsWithIds.put(R.id.tv_terms_of_service, 14);
  }

  public SubscriptionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private SubscriptionLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the included toolbar binding, which
    // onFieldChange handles. Arguments follow the superclass parameter order, e.g. slot 12 is the
    // continue button.
    super(bindingComponent, root, 1
        , (android.button.CustomButton) bindings[12]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.melvetia.coin.binding.ToolbarBinding) bindings[1]
        , (android.textview.CustomTextView) bindings[3]
        , (android.textview.CustomTextView) bindings[5]
        , (android.textview.CustomTextView) bindings[6]
        , (android.textview.CustomTextView) bindings[13]
        , (android.textview.CustomTextView) bindings[9]
        , (android.textview.CustomTextView) bindings[11]
        , (android.textview.CustomTextView) bindings[14]
        , (android.textview.CustomTextView) bindings[2]
        , (android.textview.CustomTextView) bindings[8]
        , (android.textview.CustomTextView) bindings[10]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes includedBinding a child of this one, so its rebind requests go through this binding.
    setContainedBinding(this.includedBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // The child is invalidated too, so a full rebind also refreshes the toolbar.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((com.melvetia.coin.binding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.melvetia.coin.binding.ToolbarBinding Toolbar, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true, which asks the base class for a rebind; other
    // ids return false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings at once, inside this pass, after this binding's flags
    // are cleared.
    ViewDataBinding.executeBindingsOn(includedBinding);
  }
}
