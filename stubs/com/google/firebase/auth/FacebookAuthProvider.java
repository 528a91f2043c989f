// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which can't be had here.
package com.google.firebase.auth;

public class FacebookAuthProvider {

    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        // accessToken is ignored; Firebase's credential carries it.
        return new AuthCredential(PROVIDER_ID);
    }
}
