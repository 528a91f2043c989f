/*
 * Exposes the toolbar's views as final fields, set once by a data-binding subclass through the
 * protected constructor: the search field and icon, the back container with its text, the toolbar
 * root layout, the title and a right-side text.
 */
package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the shared toolbar layout: back button with its text, title, search icon and search
 * field, and a text action on the right.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etSearch;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final CustomTextView tvBackText;
    @NonNull
    public final CustomTextView tvRight;
    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Views are taken in alphabetical order of field name, not in on-screen order, so a subclass
     * must match this parameter order exactly; the first three arguments go straight to
     * ViewDataBinding.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             CustomEditText etSearch, ImageView imgSearch, LinearLayout llBack,
                             RelativeLayout toolbarLayout, CustomTextView tvBackText, CustomTextView tvRight,
                             CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgSearch = imgSearch;
        this.llBack = llBack;
        this.toolbarLayout = toolbarLayout;
        this.tvBackText = tvBackText;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }
}
