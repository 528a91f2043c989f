/*
 * Binds a layout that holds an included toolbar and a WebView. mapBindings fills three slots; the
 * toolbar binding and the WebView go to BaseWebViewBinding, while the root layout stays here. The
 * base constructor is given one local field, which onFieldChange treats as the toolbar binding: a
 * change reported for all its properties sets bit 0x1 and marks this binding dirty. Invalidation,
 * pending-work checks and bind passes are all forwarded to the toolbar.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;

public class WebViewBinding extends BaseWebViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The toolbar is included in the root (slot 0), and its binding is placed in slot 1.
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
  }
  private final LinearLayout mboundView0;

  public WebViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves one local field slot, the slot onFieldChange handles as the toolbar.
    super(bindingComponent, root, 1
        , (ToolbarBinding) bindings[1]
        , (WebView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // toolbarView is the base-class field for the slot 1 binding given to the super call; it is
    // registered as contained only after that call has finished.
    setContainedBinding(this.toolbarView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbarView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarView.hasPendingBindings()) {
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
            // The object is cast to ToolbarBinding, so local field 0 must refer only to the
            // toolbar.
            return onToolbarChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(ToolbarBinding ToolbarBinding, int fieldId) {
    // Only a whole-object change (BR._all) dirties this binding; a change to a single toolbar
    // property returns false and is ignored here.
    if (fieldId == BR._all) {
      synchronized(this) {
              // Example: with the flags at 0 this leaves 0x1, so hasPendingBindings returns true
              // until the next pass clears it.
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
    // Runs the toolbar's pending bindings as part of this pass.
    ViewDataBinding.executeBindingsOn(toolbarView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
