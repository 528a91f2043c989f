/*
 * Binds a list layout with a swipe-refresh container, a recycler view and a progress bar, finding
 * each by id and passing them to ProgressListBinding. setVariable accepts two listener variables,
 * one typed as OpenSignalFragment and one as OpenSignalsFragment from a different package.
 * executeBindings only clears the dirty mask.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.opensignal.OpenSignalFragment;
import com.melvetia.coin.fragment.opensignal.OpenSignalsFragment;

public class SignalsListBinding extends ProgressListBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final RelativeLayout mRootLayout;

   static {
      sViewsWithIds = new SparseIntArray();
      // Slot 0 is the root RelativeLayout; the superclass takes these as progress, top layout,
      // recycler view, then swipe layout.
      sViewsWithIds.put(R.id.rlTop, 1);
      sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
      sViewsWithIds.put(R.id.rv_signals, 3);
      sViewsWithIds.put(R.id.progress, 4);
   }

   public SignalsListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private SignalsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Field count 0: nothing observable is registered, matching onFieldChange returning false.
      super(bindingComponent, root, 0, (ProgressBar)bindings[4], (RelativeLayout)bindings[1], (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[2]);
      this.mDirtyFlags = -1L;
      this.mRootLayout = (RelativeLayout)bindings[0];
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
      // The two ids dispatch to setters with different parameter types, so passing the wrong
      // fragment for an id fails the cast with ClassCastException.
      if (BR.investingListener == variableId) {
         setInvestingListener((OpenSignalFragment) variable);
      }
      else if (BR.newsListener == variableId) {
         setNewsListener((OpenSignalsFragment) variable);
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
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 marks invalidation; hasPendingBindings stays true until executeBindings zeroes
         // the mask.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public void setInvestingListener(OpenSignalFragment listener) {
   }

   @Override
   public void setNewsListener(OpenSignalsFragment listener) {
   }
}
