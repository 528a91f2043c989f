/*
 * Abstract base for a profile screen binding that keeps only the llRoot layout, as
 * containerLayout, out of the six views its constructor receives; the first three arguments go to
 * ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    protected ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView advText, LinearLayout llRoot, ImageView ivBack, ImageView ivSetting, CustomTextView tvName
        , ImageView ivRedlineAnalyticsIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = llRoot;
    }

}
