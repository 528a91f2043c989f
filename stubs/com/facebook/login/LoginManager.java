// Stand-in for Facebook Login (com.facebook.android:facebook-login), which can't be had here:
// there is no Facebook app id and no Facebook service, so every login ends in the callback's
// onError and nobody is ever logged in.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** Reports, on the main thread, to the registered callback's onError: login is not available. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> cb = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cb != null) cb.onError(new FacebookException("Facebook Login is not available"));
        });
    }

    public void logOut() {
    }
}
