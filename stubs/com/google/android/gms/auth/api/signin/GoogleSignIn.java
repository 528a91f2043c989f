// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which can't be had here:
// without Google Play services nobody is signed in and every sign-in result is a failure, unless a
// test's own call to setTestAccount names the account the sign-in screen would return.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    private static GoogleSignInAccount testAccount;

    private GoogleSignIn() {
    }

    /** For tests only: the account the next sign-in results carry (null: nobody signs in). */
    public static synchronized void setTestAccount(GoogleSignInAccount account) {
        testAccount = account;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** Nobody is ever signed in. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    /** Fails with an ApiException (Google Play services are not available) unless a test set an account. */
    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // data is ignored; Google's version reads the account or failure status out of the result
        // intent.
        if (testAccount != null) return Tasks.forResult(testAccount);
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "Google Sign-In is not available: no Google Play services")));
    }
}
