/*
 * Abstract binding for a login and sign-up screen that exposes its buttons, input fields, images,
 * layouts and labels as public final fields. It leaves wiring of a LoginSignUpActivity to
 * subclasses through setActivity. Subclasses supply every view through the constructor in its
 * parameter order; the LinearLayout and one RelativeLayout parameter are accepted but not kept.
 */
package com.melvetia.coin.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.melvetia.coin.ui.login.LoginSignUpActivity;

public abstract class LoginSignUpBinding extends ViewDataBinding {
   public final CustomButton buttonSubmit;
   public final LoginButton btnFacebookLogin;
   public final CustomEditText etConfirmPassword;
   public final CustomEditText etEmail;
   public final CustomEditText etPassword;
   public final ImageView imgBack;
   public final ImageView imgLogo;
   /**
    * Protected slot for the activity passed to setActivity; subclasses assign it, and this class
    * does not read it.
    */
   protected LoginSignUpActivity mActivity;
   public final RelativeLayout rlBottom;
   public final RelativeLayout rlTop;
   public final CustomTextView tvForgot;
   public final CustomTextView tvOr;
   public final CustomTextView tvSignUp;
   public final CustomTextView tvSubtitle;
   public final CustomTextView tvTerms;
   public final CustomTextView tvTitle;

   /**
    * Parameter order is not field order: rlTop, rlBottom and the unnamed relativeLayout sit
    * together after the images, so subclasses must match positions exactly or views get swapped.
    */
   protected LoginSignUpBinding(Object bindingComponent, View root, int localFieldCount, CustomButton buttonSubmit, CustomEditText etEmail, CustomEditText etPassword, CustomEditText etConfirmPassword, LoginButton btnFacebookLogin, ImageView imgLogo, ImageView imgBack, LinearLayout linearLayout, RelativeLayout rlTop, RelativeLayout rlBottom, RelativeLayout relativeLayout, CustomTextView tvTitle, CustomTextView tvSubtitle, CustomTextView tvForgot, CustomTextView tvSignUp, CustomTextView tvTerms, CustomTextView tvOr) {
      super(bindingComponent, root, localFieldCount);
      this.buttonSubmit = buttonSubmit;
      this.etEmail = etEmail;
      this.etPassword = etPassword;
      this.etConfirmPassword = etConfirmPassword;
      this.btnFacebookLogin = btnFacebookLogin;
      this.imgLogo = imgLogo;
      this.imgBack = imgBack;
      this.rlTop = rlTop;
      this.rlBottom = rlBottom;
      this.tvTitle = tvTitle;
      this.tvSubtitle = tvSubtitle;
      this.tvForgot = tvForgot;
      this.tvSignUp = tvSignUp;
      this.tvTerms = tvTerms;
      this.tvOr = tvOr;
   }

   /**
    * Subclasses decide how the activity is stored and used by their bindings.
    */
   public abstract void setActivity(LoginSignUpActivity activity);
}
