/*
 * Binds one coin list item layout. mapBindings fills nine slots, and the private constructor
 * passes the logo, the buy-status container, the root content layout and six text views to
 * BaseRoundedItemBinding. No expressions are bound, so executeBindings only clears the dirty flag,
 * and any content has to be set on the views directly. Unlike the other bindings here, a full
 * invalidation is recorded as bit 0x4.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melvetia.coin.R;

public class CoinItemBinding2 extends BaseRoundedItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slot 0 is the root, which needs no id entry; the ids fill slots 1 to 8.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_logo, 1);
    sViewsWithIds.put(R.id.tv_coin_name, 2);
    sViewsWithIds.put(R.id.tv_coin_id, 3);
    sViewsWithIds.put(R.id.tv_coin_price, 4);
    sViewsWithIds.put(R.id.tv_profit_gain, 5);
    sViewsWithIds.put(R.id.ll_buy_status, 6);
    sViewsWithIds.put(R.id.tv_update_time, 7);
    sViewsWithIds.put(R.id.tv_buy_status, 8);
  }

  public CoinItemBinding2(DataBindingComponent bindingComponent, View root) {
    // 9 slots: the root at 0 plus the eight ids at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CoinItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[0]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[7]
        );
    // llContent is the root view here (slot 0), so this clears the root's tag before setRootTag
    // stores the binding on it.
    this.llContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set, but any nonzero value makes hasPendingBindings true, so the exact
        // bit has no effect elsewhere in this class.
        mDirtyFlags = 0x4L;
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
    // Returns true for every id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; there are no expressions to evaluate.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
