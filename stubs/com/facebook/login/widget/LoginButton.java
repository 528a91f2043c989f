// Stand-in for Facebook Login's button (com.facebook.android:facebook-login), which can't be had
// here: a plain button with the usual label; a tap runs the app's own click listener and then a
// login through LoginManager, which ends in onError unless a test set an account.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginButton extends Button {

    private List<String> permissions = new ArrayList<>();
    private View.OnClickListener externalListener;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getText() == null || getText().length() == 0) setText("Continue with Facebook");
        super.setOnClickListener(this::onTap);
    }

    public void setPermissions(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public void setReadPermissions(String... permissions) {
        setPermissions(permissions);
    }

    /**
     * The CallbackManager is ignored. The callback goes straight to the shared LoginManager, so
     * the latest registration from any button or caller replaces the earlier one. In the SDK, the
     * callback is tied to the given CallbackManager, whose onActivityResult delivers the login
     * result.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        externalListener = listener;
    }

    private void onTap(View v) {
        if (externalListener != null) externalListener.onClick(v);
        LoginManager.getInstance().logInWithReadPermissions(findActivity(), permissions);
    }

    private Activity findActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }
}
