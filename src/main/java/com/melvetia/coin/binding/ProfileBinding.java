/*
 * Abstract binding for the profile screen. It holds the back layout, password row, save texts,
 * email and username inputs and title as public final fields. setActivity is left to
 * ProfileBindingImpl, which stores the activity and routes clicks to it.
 */
package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.ui.profile.ProfileActivity;

public abstract class ProfileBinding extends ViewDataBinding {

    public final LinearLayout backLayout;

    public final RelativeLayout changePasswordRow;

    public final CustomTextView saveText;

    public final CustomEditText emailInput;

    public final CustomTextView changePasswordDivider;

    public final CustomTextView saveButton;

    public final CustomTextView titleText;

    public final CustomEditText usernameInput;

    /**
     * Protected so ProfileBindingImpl can store it in setActivity and read it when a click
     * arrives; it may be null until setActivity runs.
     */
    protected ProfileActivity activity;

    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout backLayout, RelativeLayout changePasswordRow, RelativeLayout rootLayout,
                             CustomTextView saveText, CustomEditText emailInput, CustomTextView changePasswordDivider,
                             CustomTextView saveButton, CustomTextView titleText, CustomEditText usernameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.changePasswordRow = changePasswordRow;
        this.saveText = saveText;
        this.emailInput = emailInput;
        this.changePasswordDivider = changePasswordDivider;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.usernameInput = usernameInput;
    }

    /**
     * Accepts null, in which case clicks in ProfileBindingImpl are ignored.
     */
    public abstract void setActivity(@Nullable ProfileActivity activity);


}
