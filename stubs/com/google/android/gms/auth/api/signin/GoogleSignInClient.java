// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which can't be had here.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    /** Action of the Play services sign-in screen; nothing here answers it. */
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    /**
     * Google's client keeps these; this one drops both.
     */
    GoogleSignInClient(Context context, GoogleSignInOptions options) {
    }

    /** The intent of the Play services sign-in screen; its result always reads as a failure. */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage("com.google.android.gms");
    }

    /** Signing out always succeeds, and ends a test's account. */
    public Task<Void> signOut() {
        GoogleSignIn.setTestAccount(null);
        return Tasks.forResult(null);
    }
}
