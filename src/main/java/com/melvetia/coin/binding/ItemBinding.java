/*
 * Abstract binding that keeps only the dropdown RelativeLayout, exposed as itemContainer. The
 * image and text arguments reach the constructor but are not stored, and the parent receives only
 * the first three arguments.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public final RelativeLayout itemContainer;
    protected ItemBinding(Object bindingComponent, View root, int viewCount,
                          ImageView dropdownImg, RelativeLayout dropDownContainer,
                          CustomTextView text) {
        super(bindingComponent, root, viewCount);
        this.itemContainer = dropDownContainer;
    }
}
