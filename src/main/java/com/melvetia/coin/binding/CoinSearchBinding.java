/*
 * Abstract binding for a search screen with an input, back layout, result list, title and clear
 * icon. The class declares no view fields; its views are reached from the root handed to
 * ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoinSearchBinding extends ViewDataBinding {

    protected CoinSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CustomEditText searchInput, RelativeLayout backLayout, RecyclerView contactList,
                                CustomTextView titleText, CustomTextView underlineView, ImageView clearIcon,
                                CustomTextView noResultsText) {
        super(_bindingComponent, _root, _localFieldCount);

    }


}
