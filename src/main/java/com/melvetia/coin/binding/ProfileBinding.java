package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.ui.profile.ProfileActivity;

/**
 * Binding base for the profile screen. It exposes views by role and keeps the activity that click
 * handlers call into.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    public final LinearLayout backLayout;

    public final RelativeLayout passwordLayout;

    public final CustomTextView saveText;

    public final CustomEditText emailInput;

    public final CustomTextView emailText;

    public final CustomTextView passwordText;

    public final CustomTextView titleText;

    public final CustomEditText passwordInput;

    /**
     * Set through setActivity. It may be null, and readers must check for that.
     */
    protected ProfileActivity activity;

    /**
     * rootLayout is accepted so the argument order matches the subclass, but it is not stored.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout backLayout, RelativeLayout passwordLayout, RelativeLayout rootLayout,
                             CustomTextView saveText, CustomEditText emailInput, CustomTextView emailText,
                             CustomTextView passwordText, CustomTextView titleText, CustomEditText passwordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.passwordLayout = passwordLayout;
        this.saveText = saveText;
        this.emailInput = emailInput;
        this.emailText = emailText;
        this.passwordText = passwordText;
        this.titleText = titleText;
        this.passwordInput = passwordInput;
    }

    public abstract void setActivity(@Nullable ProfileActivity activity);


}
