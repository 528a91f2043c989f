/*
 * Binds a heading layout whose LinearLayout root is stored in the inherited root field, with the
 * two text views found by id. The layout has no variables or expressions, so a bind pass only
 * resets mDirtyFlags to zero.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class HeadingBindingImpl extends HeadingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two text views take slots 1 and 2 of the three-slot array from mapBindings; slot 0 is
    // the root.
    sViewsWithIds.put(R.id.tv_heading, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  public HeadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HeadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.textview.CustomTextView) bindings[1]
        , (android.textview.CustomTextView) bindings[2]
        );
    // The super call has just filled root from slot 0, so its tag can be cleared here, before
    // setRootTag attaches this binding to the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
        mDirtyFlags = 0;
    }
  }
}
