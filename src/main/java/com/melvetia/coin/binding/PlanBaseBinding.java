/*
 * Base binding whose constructor accepts two LinearLayouts and eight text views yet stores none of
 * them; it passes only the component, root and local field count to ViewDataBinding, so the views
 * cannot be reached through this class.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlanBaseBinding extends ViewDataBinding {

    protected PlanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llOneMonth
    , android.widget.LinearLayout llOneYear
    , android.textview.CustomTextView tvEveryOneMonth
    , android.textview.CustomTextView tvEveryOneYear
    , android.textview.CustomTextView tvEveryTwoYear
    , android.textview.CustomTextView tvEverthingUnlimited
    , android.textview.CustomTextView tvOneMonthTitle
    , android.textview.CustomTextView tvOneYearTitle
    , android.textview.CustomTextView tvSavePrice
    , android.textview.CustomTextView tvSavePrice2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
