/*
 * Abstract data-binding base for a layout with two CustomButtons, two CustomEditTexts and a
 * CustomTextView; its constructor forwards only the component, root and local field count to
 * ViewDataBinding.
 */
package com.melvetia.coin.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditDialogBinding extends ViewDataBinding {

    protected EditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton customButton, CustomButton customButton1, CustomEditText customEditText, CustomEditText customEditText1, CustomTextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
