/*
 * Binds the main tab host layout: the root TabHost fills slot 0, and the platform ids tabcontent
 * and tabs fill slots 1 and 2 as a FrameLayout and a TabWidget. The binding accepts an activity
 * variable under BR.activity, and a bind pass only clears mDirtyFlags.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.ui.main.MainActivity;

public class TabHostLayoutBindingImpl extends MainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // android.R ids are platform ids, the ones a TabHost layout uses for its content frame and its
    // tab strip.
    sViewsWithIds.put(android.R.id.tabcontent, 1);
    sViewsWithIds.put(android.R.id.tabs, 2);
  }

  public TabHostLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TabHostLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 1 first, then the root
    // from slot 0, then slot 2.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TabHost) bindings[0]
        , (android.widget.TabWidget) bindings[2]
        );
    // tabHost is the inherited field holding the slot 0 root.
    this.tabHost.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
  public void setActivity(@Nullable MainActivity Activity) {
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true only for BR.activity; a value that is not a MainActivity makes the cast throw
    // ClassCastException.
    if (BR.activity == variableId) {
      setActivity((MainActivity) variable);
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
