/*
 * Declares the maintenance screen's two clickable text views and the MaintenanceActivity variable,
 * which the subclass stores and uses to handle clicks.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.ui.MaintenanceActivity;

public abstract class MaintenanceActivityBinding extends ViewDataBinding {

    public final CustomTextView primaryText;

    public final CustomTextView secondaryText;

    protected MaintenanceActivity mActivity;

    /**
     * Keeps only the two text views; the image and title views are accepted and not stored.
     */
    protected MaintenanceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTextView primaryText, CustomTextView secondaryText, AppCompatImageView imgMaint, CustomTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setActivity(MaintenanceActivity activity);

}
