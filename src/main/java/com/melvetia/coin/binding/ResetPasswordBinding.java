/*
 * Binds the reset-password dialog layout, which has no observed fields. The constructor looks up
 * five views by id and passes them to the superclass, then schedules one binding pass. That pass
 * does nothing but clear the dirty mask.
 */
package com.melvetia.coin.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class ResetPasswordBinding extends EditDialogBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final LinearLayout mRootLayout;

   static {
      sViewsWithIds = new SparseIntArray();
      // Slot 0 is the root LinearLayout and slots 1 to 5 are found by id. The superclass receives
      // them in its own order: cancel and reset buttons, new password, security code, resend text.
      sViewsWithIds.put(R.id.et_security_code, 1);
      sViewsWithIds.put(R.id.et_new_password, 2);
      sViewsWithIds.put(R.id.tv_resend_code, 3);
      sViewsWithIds.put(R.id.btn_cancel, 4);
      sViewsWithIds.put(R.id.btn_reset, 5);
   }

   public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count is 0 because nothing is observed, which is why onFieldChange can simply
      // return false.
      super(bindingComponent, root, 0, (CustomButton)bindings[4], (CustomButton)bindings[5], (CustomEditText)bindings[2], (CustomEditText)bindings[1], (CustomTextView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.mRootLayout = (LinearLayout)bindings[0];
      this.mRootLayout.setTag(null);
      this.setRootTag(root);
      // Leaves bit 1 set, so hasPendingBindings reports true until the first executeBindings
      // clears it.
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
      // True only between invalidateAll and the next executeBindings, because no other method here
      // sets bits.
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
