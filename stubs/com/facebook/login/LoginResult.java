// Stand-in for Facebook Login (com.facebook.android:facebook-login), which can't be had here:
// a login never succeeds, so only a test's own call makes one.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
