/*
 * Binds one top-website row: six views are found by id and passed to ImageRowBinding, and slot 0
 * is the root LinearLayout, whose tag is cleared. With no variables and no observed fields,
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings just clears it.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class TopWebsiteItemBinding extends ImageRowBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final LinearLayout mRootLayout;

   static {
      // These slot numbers must match the indices read in the private constructor; mapBindings
      // fills the seven-element array by these positions.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.rlMainTopWebsite, 1);
      sViewsWithIds.put(R.id.tv_no, 2);
      sViewsWithIds.put(R.id.img_logo, 3);
      sViewsWithIds.put(R.id.tv_coin_name, 4);
      sViewsWithIds.put(R.id.tv_url, 5);
      sViewsWithIds.put(R.id.img_next, 6);
   }

   public TopWebsiteItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private TopWebsiteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass's parameter order, not slot order: slots 3, 6, 1, 4, 2, 5.
      super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[6], (RelativeLayout)bindings[1], (ImageView)bindings[4], (CustomTextView)bindings[2], (ImageView)bindings[5]);
      this.mDirtyFlags = -1L;
      this.mRootLayout = (LinearLayout)bindings[0];
      this.mRootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      // Reads the mask under the same lock that invalidateAll and executeBindings use, so a
      // concurrent update is never half-seen.
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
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
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
