/*
 * Base binding whose constructor takes a RecyclerView and two text views, stores none of them, and
 * hands only the component, root and field count to ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {

    protected SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
    , android.textview.CustomTextView tvApply
    , android.textview.CustomTextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
