// Stand-in for Facebook Login (com.facebook.android:facebook-login), which can't be had here:
// there is no Facebook app id and no Facebook service, so every login ends in the callback's
// onError and nobody is ever logged in, unless a test's own call to setTestAccount names the
// account a login yields.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;
    private AccessToken testToken;
    private JSONObject testProfile;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // callbackManager is ignored; Facebook's LoginManager delivers results only through that
        // manager's onActivityResult.
        this.callback = callback;
    }

    /**
     * For tests only: the token a login yields and the Graph "me" profile of that token (fields id,
     * name, email); null ends it.
     */
    public synchronized void setTestAccount(AccessToken token, JSONObject profile) {
        testToken = token;
        testProfile = token == null ? null : profile;
    }

    /** The Graph "me" profile of a token a test set, or null. */
    public synchronized JSONObject profileOf(AccessToken token) {
        return token != null && token == testToken ? testProfile : null;
    }

    /**
     * Reports, on the main thread, to the registered callback: onSuccess with a test's account, else
     * onError, as login is not available.
     */
    public synchronized void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> cb = callback;
        final AccessToken token = testToken;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cb == null) return;
            if (token != null) cb.onSuccess(new LoginResult(token));
            else cb.onError(new FacebookException("Facebook Login is not available"));
        });
    }

    /** Ends a test's account. */
    public void logOut() {
        setTestAccount(null, null);
    }
}
