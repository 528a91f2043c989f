package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.ui.changemethod.ChangeMethodActivity;

/**
 * Binding base for the change-method screen. Each view is exposed as a public final field.
 */
public abstract class ChangeMethodBinding extends ViewDataBinding {

    public final ImageView backIcon;

    public final ImageView helpIcon;

    public final ImageView emailIcon;

    public final ImageView phoneIcon;

    public final ImageView checkIcon;

    public final LinearLayout emailLayout;

    public final LinearLayout phoneLayout;

    public final LinearLayout passwordLayout;

    public final RelativeLayout emailOption;

    public final RelativeLayout phoneOption;

    public final RelativeLayout googleOption;

    public final RelativeLayout facebookOption;

    public final RelativeLayout twoFactorOption;

    public final RelativeLayout pinOption;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final CustomTextView emailLabel;

    public final CustomTextView phoneLabel;

    public final CustomTextView passwordLabel;

    public final CustomTextView codeLabel;

    public final CustomTextView sendCodeButton;

    public final CustomTextView verifyButton;

    public final CustomTextView resendText;

    public final CustomTextView resendLabel;

    public final CustomTextView errorText;

    public final CustomTextView emailValue;

    public final CustomTextView phoneValue;

    public final CustomTextView timerText;

    public final CustomTextView infoText;

    public final CustomTextView noteText;

    public final CustomTextView warningText;

    public final CustomTextView successText;

    public final CustomTextView stepText;

    public final CustomTextView countText;

    public final CustomTextView nextText;

    public final CustomTextView cancelText;

    public final CustomTextView confirmText;

    public final CustomTextView methodText;

    public final CustomTextView statusText;

    public final CustomTextView tipText;

    public final CustomTextView linkText;

    public final CustomTextView footerText;

    public final CustomTextView learnMoreText;

    protected ChangeMethodActivity activity;

    /**
     * This long argument list is positional. Adding or moving a parameter shifts every later
     * argument in subclasses, and views of the same type would not produce a compile error.
     */
    protected ChangeMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView backIcon, ImageView helpIcon, ImageView emailIcon, ImageView phoneIcon,
                                  ImageView checkIcon, LinearLayout emailLayout, LinearLayout phoneLayout,
                                  LinearLayout passwordLayout, RelativeLayout emailOption, RelativeLayout phoneOption,
                                  RelativeLayout googleOption, RelativeLayout facebookOption, RelativeLayout twoFactorOption,
                                  RelativeLayout pinOption, CustomTextView titleText, CustomTextView subtitleText,
                                  CustomTextView emailLabel, CustomTextView phoneLabel, CustomTextView passwordLabel,
                                  CustomTextView codeLabel, CustomTextView sendCodeButton, CustomTextView verifyButton,
                                  CustomTextView resendText, CustomTextView resendLabel, CustomTextView errorText,
                                  CustomTextView setupKeyLabel, CustomTextView emailValue, CustomTextView phoneValue,
                                  CustomTextView timerText, CustomTextView infoText, CustomTextView noteText,
                                  CustomTextView warningText, CustomTextView successText, CustomTextView stepText,
                                  CustomTextView countText, CustomTextView nextText, CustomTextView cancelText,
                                  CustomTextView confirmText, CustomTextView methodText, CustomTextView statusText,
                                  CustomTextView tipText, CustomTextView linkText, CustomTextView footerHint,
                                  CustomTextView footerText, CustomTextView learnMoreText) {
        // setupKeyLabel and footerHint are accepted but not stored. There are no fields for them.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.helpIcon = helpIcon;
        this.emailIcon = emailIcon;
        this.phoneIcon = phoneIcon;
        this.checkIcon = checkIcon;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.passwordLayout = passwordLayout;
        this.emailOption = emailOption;
        this.phoneOption = phoneOption;
        this.googleOption = googleOption;
        this.facebookOption = facebookOption;
        this.twoFactorOption = twoFactorOption;
        this.pinOption = pinOption;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.passwordLabel = passwordLabel;
        this.codeLabel = codeLabel;
        this.sendCodeButton = sendCodeButton;
        this.verifyButton = verifyButton;
        this.resendText = resendText;
        this.resendLabel = resendLabel;
        this.errorText = errorText;
        this.emailValue = emailValue;
        this.phoneValue = phoneValue;
        this.timerText = timerText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.warningText = warningText;
        this.successText = successText;
        this.stepText = stepText;
        this.countText = countText;
        this.nextText = nextText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.methodText = methodText;
        this.statusText = statusText;
        this.tipText = tipText;
        this.linkText = linkText;
        this.footerText = footerText;
        this.learnMoreText = learnMoreText;
    }

    /**
     * Subclasses decide whether the activity is kept and whether setting it triggers a rebind.
     */
    public abstract void setActivity(ChangeMethodActivity activity);


}
