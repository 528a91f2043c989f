// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which can't be had here.
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
