/*
 * Declares an abstract binding base for a coin search screen; its constructor passes the binding
 * component, root view and local field count up to ViewDataBinding and declares no fields or
 * variables of its own.
 */
package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchCoinBinding extends ViewDataBinding {
  protected SearchCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText searchInput, LinearLayout containerLayout, RecyclerView coinList,
      CustomTextView titleText, CustomTextView firstCoinText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
