/*
 * Binds the signal-detail screen layout, finding 36 views by id and handing them to the
 * SignalDetailsBinding superclass. No view values are set here: setVariable routes BR.activity to
 * setActivity, and a binding pass only clears the dirty mask. After invalidateAll the mask is 2
 * until that pass runs.
 */
package com.melvetia.coin.binding;

import android.radiobutton.CustomRadioButtonText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.util.RtlViewPager;
import com.melvetia.coin.util.SegmentedGroup;

public class SignalDetailBinding2 extends SignalDetailsBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final LinearLayout mRootLayout;

   static {
      // Slots 7 to 11 hold the five tabs of segmentGroup, and slots 13 to 17 hold the same five
      // tabs of segmentGroup_ar listed in reverse order.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.img_back, 1);
      sViewsWithIds.put(R.id.tv_coin_name, 2);
      sViewsWithIds.put(R.id.tv_coin_id, 3);
      sViewsWithIds.put(R.id.img_coin, 4);
      sViewsWithIds.put(R.id.llSignalDetail, 5);
      sViewsWithIds.put(R.id.segmentGroup, 6);
      sViewsWithIds.put(R.id.tab_status, 7);
      sViewsWithIds.put(R.id.tab_graph, 8);
      sViewsWithIds.put(R.id.tab_alerts, 9);
      sViewsWithIds.put(R.id.tab_buy, 10);
      sViewsWithIds.put(R.id.tab_faqs, 11);
      sViewsWithIds.put(R.id.segmentGroup_ar, 12);
      sViewsWithIds.put(R.id.tab_faqs_ar, 13);
      sViewsWithIds.put(R.id.tab_buy_ar, 14);
      sViewsWithIds.put(R.id.tab_alerts_ar, 15);
      sViewsWithIds.put(R.id.tab_graph_ar, 16);
      sViewsWithIds.put(R.id.tab_status_ar, 17);
      sViewsWithIds.put(R.id.viewpager, 18);
      sViewsWithIds.put(R.id.shimmer_view_container, 19);
      sViewsWithIds.put(R.id.ll_open_signal, 20);
      sViewsWithIds.put(R.id.img_strong_dont_buy, 21);
      sViewsWithIds.put(R.id.img_dont_buy, 22);
      sViewsWithIds.put(R.id.img_hold, 23);
      sViewsWithIds.put(R.id.img_buy, 24);
      sViewsWithIds.put(R.id.img_strong_buy, 25);
      sViewsWithIds.put(R.id.tv_strong_dontbuy, 26);
      sViewsWithIds.put(R.id.tv_dont_buy, 27);
      sViewsWithIds.put(R.id.tv_hold, 28);
      sViewsWithIds.put(R.id.tv_buy, 29);
      sViewsWithIds.put(R.id.tv_strong_buy, 30);
      sViewsWithIds.put(R.id.rl_close_signal, 31);
      sViewsWithIds.put(R.id.ll_closed_on, 32);
      sViewsWithIds.put(R.id.img_closed_on, 33);
      sViewsWithIds.put(R.id.tv_reached, 34);
      sViewsWithIds.put(R.id.view_close, 35);
      sViewsWithIds.put(R.id.tv_remarks, 36);
   }

   public SignalDetailBinding2(DataBindingComponent bindingComponent, View root) {
      // 37 is the array size: slot 0 for the root plus the 36 id-mapped views, so adding a view
      // needs both a new sViewsWithIds entry and a larger count.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
   }

   private SignalDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes views grouped by type, not by slot: images, linear layouts, the
      // RelativeLayout, both segment groups, shimmer, radio tabs, text views, the plain View, then
      // the pager. A wrong index here throws ClassCastException or binds the wrong view.
      super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[24], (ImageView)bindings[33], (ImageView)bindings[4], (ImageView)bindings[22], (ImageView)bindings[23], (ImageView)bindings[25], (ImageView)bindings[21], (LinearLayout)bindings[32], (LinearLayout)bindings[20], (LinearLayout)bindings[5], (RelativeLayout)bindings[31], (SegmentedGroup)bindings[6], (SegmentedGroup)bindings[12], (ShimmerFrameLayout)bindings[19], (CustomRadioButtonText)bindings[9], (CustomRadioButtonText)bindings[15], (CustomRadioButtonText)bindings[10], (CustomRadioButtonText)bindings[14], (CustomRadioButtonText)bindings[11], (CustomRadioButtonText)bindings[13], (CustomRadioButtonText)bindings[8], (CustomRadioButtonText)bindings[16], (CustomRadioButtonText)bindings[7], (CustomRadioButtonText)bindings[17], (CustomTextView)bindings[29], (CustomTextView)bindings[3], (CustomTextView)bindings[2], (CustomTextView)bindings[27], (CustomTextView)bindings[28], (CustomTextView)bindings[34], (CustomTextView)bindings[36], (CustomTextView)bindings[30], (CustomTextView)bindings[26], (View)bindings[35], (RtlViewPager)bindings[18]);
      // All bits set until invalidateAll below replaces the mask with 2.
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
      // Pending work comes only from this mask; there is no included binding to consult.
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
      // Any id other than BR.activity returns false, telling the caller the variable does not
      // belong to this layout.
      if (BR.activity == variableId) {
         setActivity((SignalDetailsActivity) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With local field count 0 no observable is registered, so there is nothing to dispatch.
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public void setActivity(SignalDetailsActivity activity) {
   }
}
