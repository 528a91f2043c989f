/*
 * Abstract data-binding base for a layout with a CustomButton and an ImageView. The constructor
 * passes only its first three arguments upward and keeps neither view.
 */
package com.melvetia.coin.binding;

import android.button.CustomButton;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    protected ActionButtonBinding(Object bindingComponent, View root, int viewCount,
                                  CustomButton registerBtn, ImageView signedFb) {
        super(bindingComponent, root, viewCount);
    }
}
