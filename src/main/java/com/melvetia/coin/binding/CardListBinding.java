/*
 * Binds a card-list layout whose single observed piece is an included toolbar binding. The public
 * constructor maps the root's views into a seven-slot array, and the private one hands those slots
 * to the superclass and attaches the toolbar as a contained binding. A binding pass only pushes
 * pending work down to that toolbar. Dirty state is one long bitmask guarded by synchronizing on
 * this instance: bit 1 marks a toolbar field change and bit 2 a full invalidation.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.R;

public class CardListBinding extends RecyclerItemBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final RelativeLayout mRootLayout;
   private final LinearLayout mToolbarLayout;

   static {
      // Slot 0, the root, includes the title_toolbar layout, whose binding lands in slot 2; slot 1
      // is the toolbar's LinearLayout and slots 3 to 6 are looked up by id.
      sIncludes = new ViewDataBinding.IncludedLayouts(7);
      sIncludes.setIncludes(0, new String[]{"title_toolbar"}, new int[]{2}, new int[]{R.layout.title_toolbar});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.rlCardList, 3);
      sViewsWithIds.put(R.id.shimmer_view_container, 4);
      sViewsWithIds.put(R.id.tvNoResult, 5);
      sViewsWithIds.put(R.id.tvAddNewCard, 6);
   }

   public CardListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private CardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (RecyclerView)bindings[3], (ShimmerFrameLayout)bindings[4], (CompactItemBinding)bindings[2], (CustomTextView)bindings[6], (CustomTextView)bindings[5]);
      // -1 sets every bit, so nothing counts as clean until invalidateAll below replaces the mask.
      this.mDirtyFlags = -1L;
      this.mRootLayout = (RelativeLayout)bindings[0];
      this.mRootLayout.setTag(null);
      this.mToolbarLayout = (LinearLayout)bindings[1];
      this.mToolbarLayout.setTag(null);
      // Ties the included toolbar binding to this one; includedItem is used by invalidateAll on
      // the next lines, so it has to be in place first.
      this.setContainedBinding(this.includedItem);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeToolbar(CompactItemBinding toolbar, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      ViewDataBinding.executeBindingsOn(this.includedItem);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included toolbar also counts, so a zero mask alone does not make this
      // binding clean.
      return this.includedItem.hasPendingBindings()?true:false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeToolbar((CompactItemBinding)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Overwrites rather than ORs, so an earlier toolbar bit is dropped; the toolbar is
         // invalidated separately just below.
         this.mDirtyFlags = 2L;
      }

      this.includedItem.invalidateAll();
      this.requestRebind();
   }
}
