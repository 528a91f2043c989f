/*
 * Declares the binding for a screen driven by ChangeMethodActivity: a ViewDataBinding subclass
 * that holds final references to its toolbar images, title and subtitle texts, scroll view and a
 * nested CryptoCurrencyBinding. A concrete subclass finds the views, passes them to this
 * constructor once, and implements setActivity to attach the activity.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.ui.changemethod.ChangeMethodActivity;
import com.melvetia.coin.util.RtlViewPager;

public abstract class ChangeMethodBinding extends ViewDataBinding {
   public final ImageView imgBack;
   public final ImageView imgClear;
   public final ImageView imgFilter;
   public final ImageView imgSearch;
   /**
    * Protected so that the concrete subclass implementing setActivity can store the activity here
    * and read it back.
    */
   protected ChangeMethodActivity mActivity;
   public final ScrollView scrollView;
   public final CustomTextView tvSubtitle;
   public final CustomTextView tvTitle;
   public final CryptoCurrencyBinding toolbarLayout;

   /**
    * The super call has to come first. The views are then kept in final fields, so they can't be
    * swapped later and every caller reads the same instances.
    */
   protected ChangeMethodBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView tvTitle, CryptoCurrencyBinding toolbarLayout, ImageView imgBack, ImageView imgSearch, ImageView imgFilter, ImageView imgClear, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, ScrollView scrollView, LinearLayout linearLayout3, CustomTextView tvSubtitle, View divider, RtlViewPager viewPager) {
      super(bindingComponent, root, localFieldCount);
      this.tvTitle = tvTitle;
      this.toolbarLayout = toolbarLayout;
      this.imgBack = imgBack;
      this.imgSearch = imgSearch;
      this.imgFilter = imgFilter;
      this.imgClear = imgClear;
      this.scrollView = scrollView;
      this.tvSubtitle = tvSubtitle;
   }

   public abstract void setActivity(ChangeMethodActivity activity);
}
