/*
 * Abstract binding for a search bar. It keeps the input field, clear icon, title and subtitle in
 * public final fields, set once by the constructor from the views a concrete binding passes in
 * that order.
 */
package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    public final CustomEditText searchInput;

    public final ImageView clearIcon;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomEditText searchInput, ImageView clearIcon, CustomTextView titleText,
                               CustomTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}
