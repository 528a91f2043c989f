/*
 * Binds the change-password layout. mapBindings fills six slots; the three password fields and the
 * save text view go to BaseTextInputBinding, while the root layout and an included toolbar binding
 * stay here. The toolbar is registered as a contained binding, and every invalidation,
 * pending-work check and bind pass is forwarded to it, so the toolbar refreshes in step with this
 * layout. executeBindings does no work of its own beyond the toolbar, so the dirty flag only
 * records that a pass is due.
 */
package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class ChangePasswordBinding extends BaseTextInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The toolbar layout is included inside slot 0, the root, and its binding is placed in slot 1
    // of the array.
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_old_password, 2);
    sViewsWithIds.put(R.id.et_new_password, 3);
    sViewsWithIds.put(R.id.et_confirm_password, 4);
    sViewsWithIds.put(R.id.tv_save, 5);
  }
  private final ToolbarBinding toolbar;
  private final LinearLayout mboundView0;

  public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
    // 6 covers slots 0 to 5: root, toolbar, the three password fields and the save view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomEditText) bindings[4]
        , (CustomEditText) bindings[3]
        , (CustomEditText) bindings[2]
        , (CustomTextView) bindings[5]
        );
    this.toolbar = (ToolbarBinding) bindings[1];
    // Registering the toolbar as contained makes the base class treat it as part of this binding
    // when rebinding.
    setContainedBinding(this.toolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The toolbar is invalidated too, so a full refresh here also redraws the included toolbar.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here, because this binding's pass is what runs
    // the toolbar's bindings.
    if (toolbar.hasPendingBindings()) {
        return true;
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings as part of this pass.
    ViewDataBinding.executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
