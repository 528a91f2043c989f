/*
 * Abstract base for a bottom-sheet layout binding that hands the binding component, root view and
 * local field count to ViewDataBinding. Of all the views its constructor receives, it keeps only
 * the toolbar binding, which it exposes as includedBinding.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetBinding extends ViewDataBinding {
    
    public final ToolbarBinding includedBinding;
    
    /**
     * Subclasses pass every view in this fixed order. Every argument except toolbarBinding is
     * discarded once the superclass call returns.
     */
    protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.button.CustomButton btnSubmit
        , android.widget.RelativeLayout relativeLayout
        , android.widget.RelativeLayout relativeLayout2
        , ToolbarBinding toolbarBinding
        , android.textview.CustomTextView tvCancel
        , android.textview.CustomTextView tvFeatured
        , android.textview.CustomTextView tvFiat
        , android.textview.CustomTextView tvFrom
        , android.textview.CustomTextView tvHighest
        , android.textview.CustomTextView tvLowest
        , android.textview.CustomTextView tvNew
        , android.textview.CustomTextView tvPrice
        , android.textview.CustomTextView tvSortType
        , android.textview.CustomTextView tvTo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = toolbarBinding;
    }
}
