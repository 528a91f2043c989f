/*
 * Abstract binding for an option row that stores only its RelativeLayout argument, as
 * optionContainer. The radio button, two text views and image are passed in but not kept, and the
 * parent receives only the component, root and view count.
 */
package com.melvetia.coin.binding;

import android.radiobutton.CustomRadioButtonText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {

    public final RelativeLayout optionContainer;
    protected RadioOptionBinding(Object bindingComponent, View root, int viewCount,
                                 CustomRadioButtonText mediaVisibleTruthful,
                                 RelativeLayout interestsContainer,
                                 CustomTextView switchmatchTextMaterial,
                                 CustomTextView noRepeated, ImageView imageTopAlign) {
        super(bindingComponent, root, viewCount);
        this.optionContainer = interestsContainer;
    }
}
