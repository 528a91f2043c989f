/*
 * Gives typed access to a toast layout's container. The toast text view is accepted by the
 * constructor but not stored, so it cannot be reached through this type.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToastBinding extends ViewDataBinding {

    public final RelativeLayout containerLayout;

    protected ToastBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout containerLayout, CustomTextView tvToast) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

}
