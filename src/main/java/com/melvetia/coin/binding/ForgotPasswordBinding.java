/*
 * Binds the forgot-password layout to BaseButtonsBinding. mapBindings fills four slots; the cancel
 * button, reset button and email field go to the base class, while the root layout is kept here.
 * The binding carries no variables or expressions, so its bind pass only clears the dirty flag
 * that invalidateAll sets.
 */
package com.melvetia.coin.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class ForgotPasswordBinding extends BaseButtonsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_email, 1);
    sViewsWithIds.put(R.id.btn_cancel, 2);
    sViewsWithIds.put(R.id.btn_reset, 3);
  }
  private final LinearLayout mboundView0;

  public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: root at 0, email at 1, cancel at 2, reset at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: cancel (2), reset (3), then
    // email (1).
    super(bindingComponent, root, 0
        , (CustomButton) bindings[2]
        , (CustomButton) bindings[3]
        , (CustomEditText) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Narrows the all-ones initial flags to 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all a pass does, which makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
