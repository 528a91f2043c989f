/*
 * Binds the login and sign-up layout to a LoginSignUpActivity supplied through setActivity,
 * routing taps on nine views to activity methods. The constructor maps 18 slots, hands the views
 * to LoginSignUpBinding and creates nine position listeners, which executeBindings attaches on a
 * full invalidation. Each listener calls back into onItemClick with its position; onItemClick
 * reads the current activity and dispatches. Dirty state is a two-bit set in mDirtyFlags, guarded
 * by synchronizing on this.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melvetia.coin.BR;

public class LoginSignUpBinding2 extends LoginSignUpBinding implements com.melvetia.coin.ui.click.PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 10 to 17. Slots 1 to 9 are found by tag and slot 0 is the root,
        // giving the array size of 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvetia.coin.R.id.ll_signup, 10);
        sViewsWithIds.put(com.melvetia.coin.R.id.et_s_email, 11);
        sViewsWithIds.put(com.melvetia.coin.R.id.et_username, 12);
        sViewsWithIds.put(com.melvetia.coin.R.id.rlPassword, 13);
        sViewsWithIds.put(com.melvetia.coin.R.id.et_s_password, 14);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_fb_text, 15);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_google_text, 16);
        sViewsWithIds.put(com.melvetia.coin.R.id.fb_login, 17);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mClickListener9;
    /**
     * Positions 1 to 9 are fixed at construction, and executeBindings pairs each one with a view.
     */
    private final android.view.View.OnClickListener mClickListener7;
    private final android.view.View.OnClickListener mClickListener5;
    private final android.view.View.OnClickListener mClickListener3;
    private final android.view.View.OnClickListener mClickListener8;
    private final android.view.View.OnClickListener mClickListener6;
    private final android.view.View.OnClickListener mClickListener4;
    private final android.view.View.OnClickListener mClickListener2;
    private final android.view.View.OnClickListener mClickListener1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LoginSignUpBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LoginSignUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 17 of the 18 slots; the root in slot 0 is kept here in
        // rootLayout.
        super(bindingComponent, root, 0
            , (android.button.CustomButton) bindings[6]
            , (android.edittext.CustomEditText) bindings[11]
            , (android.edittext.CustomEditText) bindings[14]
            , (android.edittext.CustomEditText) bindings[12]
            , (com.facebook.login.widget.LoginButton) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[3]
            , (android.textview.CustomTextView) bindings[15]
            , (android.textview.CustomTextView) bindings[7]
            , (android.textview.CustomTextView) bindings[16]
            , (android.textview.CustomTextView) bindings[2]
            );
        // Every tag-located view, the root included, has its lookup tag reset to null.
        this.buttonSubmit.setTag(null);
        this.imgLogo.setTag(null);
        this.imgBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlTop.setTag(null);
        this.rlBottom.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvSignUp.setTag(null);
        this.tvOr.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener9 = new com.melvetia.coin.ui.click.PositionClickListener(this, 9);
        mClickListener7 = new com.melvetia.coin.ui.click.PositionClickListener(this, 7);
        mClickListener5 = new com.melvetia.coin.ui.click.PositionClickListener(this, 5);
        mClickListener3 = new com.melvetia.coin.ui.click.PositionClickListener(this, 3);
        mClickListener8 = new com.melvetia.coin.ui.click.PositionClickListener(this, 8);
        mClickListener6 = new com.melvetia.coin.ui.click.PositionClickListener(this, 6);
        mClickListener4 = new com.melvetia.coin.ui.click.PositionClickListener(this, 4);
        mClickListener2 = new com.melvetia.coin.ui.click.PositionClickListener(this, 2);
        mClickListener1 = new com.melvetia.coin.ui.click.PositionClickListener(this, 1);
        // Sets bit 0x2, so the first pass attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is the same full-rebind bit that executeBindings tests as 0x2. Assigning it
                // overwrites any pending activity bit.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(com.melvetia.coin.ui.login.LoginSignUpActivity Activity) {
        // Sets bit 0x1, which executeBindings does not test, so changing the activity updates no
        // view. Taps still reach the new activity, because onItemClick reads mActivity at tap
        // time.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.activity is the generated BR id for the activity variable.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.activity is handled; other ids return false. A value of another type fails the
        // cast with ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.melvetia.coin.ui.login.LoginSignUpActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.melvetia.coin.ui.login.LoginSignUpActivity Activity = mActivity;
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;

        // With no activity set, the tap is ignored.
        ActivityJavaLangObjectNull = (Activity) != (null);
        if (ActivityJavaLangObjectNull) {
            // Example: tapping buttonSubmit fires listener 6, so onSubmitClick runs. A position
            // outside 1 to 9 reaches default and does nothing.
            switch (sourceId) {
            case 1
            :
            Activity.onBackClicked();
            break;
            case 2
            :
            Activity.onChatClick();
            break;
            case 3
            :
            Activity.onSignUpTabClicked();
            break;
            case 4
            :
            Activity.onLoginTabClicked();
            break;
            case 5
            :
            Activity.togglePasswordVisibility();
            break;
            case 6
            :
            Activity.onSubmitClick();
            break;
            case 7
            :
            Activity.onForgotPasswordClick();
            break;
            case 8
            :
            Activity.onFacebookLoginClick();
            break;
            case 9
            :
            Activity.onGoogleLoginClick();
            break;
            default:
            break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 0x2 is set, by invalidateAll or the initial -1. It wires buttonSubmit
        // to 6 onSubmitClick, imgLogo to 5 togglePasswordVisibility, imgBack to 1 onBackClicked,
        // rlTop to 8 onFacebookLoginClick, rlBottom to 9 onGoogleLoginClick, tvTitle to 4
        // onLoginTabClicked, tvSubtitle to 3 onSignUpTabClicked, tvSignUp to 7
        // onForgotPasswordClick and tvOr to 2 onChatClick.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonSubmit.setOnClickListener(mClickListener6);
            this.imgLogo.setOnClickListener(mClickListener5);
            this.imgBack.setOnClickListener(mClickListener1);
            this.rlTop.setOnClickListener(mClickListener8);
            this.rlBottom.setOnClickListener(mClickListener9);
            this.tvTitle.setOnClickListener(mClickListener4);
            this.tvSubtitle.setOnClickListener(mClickListener3);
            this.tvSignUp.setOnClickListener(mClickListener7);
            this.tvOr.setOnClickListener(mClickListener2);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
