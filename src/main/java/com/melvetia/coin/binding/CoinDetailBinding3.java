/*
 * Holds the coin-detail layout's views as public final fields and leaves binding of a
 * PastSignalsFragment model to subclasses through setViewModel. The constructor takes more views
 * than it keeps: the three LinearLayouts and the CustomTextView named textView are accepted but
 * not stored, yet callers must still pass them in the declared order.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.pastsignals.PastSignalsFragment;

public abstract class CoinDetailBinding3 extends ViewDataBinding {
   public final ImageView imgClose;
   public final ImageView imgLogo;
   /**
    * Protected so subclasses can store the model handed to setViewModel; nothing in this class
    * assigns it.
    */
   protected PastSignalsFragment mModel;
   public final CustomTextView tvChange;
   public final CustomTextView tvClose;
   public final CustomTextView tvHigh;
   public final CustomTextView tvLow;
   public final CustomTextView tvMarketCap;
   public final CustomTextView tvOpen;
   public final CustomTextView tvPrice;
   public final CustomTextView tvRank;
   public final CustomTextView tvSubtitle;
   public final CustomTextView tvSupply;
   public final CustomTextView tvTitle;
   public final CustomTextView tvVolume;

   /**
    * Parameter order differs from field declaration order; subclasses pass views by position, so
    * reordering parameters here silently swaps views.
    */
   protected CoinDetailBinding3(Object bindingComponent, View root, int localFieldCount, ImageView imgClose, ImageView imgLogo, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, CustomTextView tvTitle, CustomTextView tvSubtitle, CustomTextView tvPrice, CustomTextView tvChange, CustomTextView tvVolume, CustomTextView tvMarketCap, CustomTextView tvSupply, CustomTextView tvRank, CustomTextView tvHigh, CustomTextView tvLow, CustomTextView textView, CustomTextView tvOpen, CustomTextView tvClose) {
      super(bindingComponent, root, localFieldCount);
      this.imgClose = imgClose;
      this.imgLogo = imgLogo;
      this.tvTitle = tvTitle;
      this.tvSubtitle = tvSubtitle;
      this.tvPrice = tvPrice;
      this.tvChange = tvChange;
      this.tvVolume = tvVolume;
      this.tvMarketCap = tvMarketCap;
      this.tvSupply = tvSupply;
      this.tvRank = tvRank;
      this.tvHigh = tvHigh;
      this.tvLow = tvLow;
      this.tvOpen = tvOpen;
      this.tvClose = tvClose;
   }

   public abstract void setViewModel(PastSignalsFragment model);
}
