// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which can't be had here.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        // Both tokens are dropped; Firebase's credential carries them.
        return new AuthCredential(PROVIDER_ID);
    }
}
