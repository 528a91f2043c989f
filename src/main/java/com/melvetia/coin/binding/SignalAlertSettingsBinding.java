/*
 * Binds the signal-alert settings layout. mapBindings fills 17 slots; seven toggle buttons and
 * nine text views go to BaseToggleBinding, and the root layout stays here. The id table lists each
 * label just before its toggle, which gives each label and toggle adjacent slots, such as tv_buy
 * at 9 and toggle_buy at 10. No variables or expressions are bound, so invalidateAll and
 * executeBindings only set and clear a single dirty bit, and nothing in this class sets the
 * toggles' states or listeners.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class SignalAlertSettingsBinding extends BaseToggleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_signal_alert, 1);
    sViewsWithIds.put(R.id.tvNewSignal, 2);
    sViewsWithIds.put(R.id.toggle_new_signal, 3);
    sViewsWithIds.put(R.id.tvCloseSignal, 4);
    sViewsWithIds.put(R.id.toggle_close_signal, 5);
    sViewsWithIds.put(R.id.tv_status_alert, 6);
    sViewsWithIds.put(R.id.tv_strong_buy, 7);
    sViewsWithIds.put(R.id.toggle_strong_buy, 8);
    sViewsWithIds.put(R.id.tv_buy, 9);
    sViewsWithIds.put(R.id.toggle_buy, 10);
    sViewsWithIds.put(R.id.tv_hold, 11);
    sViewsWithIds.put(R.id.toggle_hold, 12);
    sViewsWithIds.put(R.id.tv_dont_buy, 13);
    sViewsWithIds.put(R.id.toggle_dont_buy, 14);
    sViewsWithIds.put(R.id.tv_strong_dontbuy, 15);
    sViewsWithIds.put(R.id.toggle_strong_dontbuy, 16);
  }
  private final LinearLayout mboundView0;

  public SignalAlertSettingsBinding(DataBindingComponent bindingComponent, View root) {
    // 17 slots: the root at 0 plus ids at 1 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private SignalAlertSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; each index must hold a view
    // of the type it is cast to, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (ToggleButton) bindings[10]
        , (ToggleButton) bindings[5]
        , (ToggleButton) bindings[14]
        , (ToggleButton) bindings[12]
        , (ToggleButton) bindings[3]
        , (ToggleButton) bindings[8]
        , (ToggleButton) bindings[16]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[13]
        , (CustomTextView) bindings[11]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[15]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root has no id entry; its tag is cleared before setRootTag replaces it with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones value from the field initializer, leaving one bit set so a pass
        // is still pending.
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
    synchronized(this) {
        // Only clears the flag; the pass has no expressions to evaluate.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
