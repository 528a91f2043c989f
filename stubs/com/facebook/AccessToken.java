// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), which can't be had here:
// there is no Facebook app id and no graph.facebook.com, so nobody is ever logged in. Only a
// test's own call to the constructor makes a token.
package com.facebook;

public final class AccessToken {

    private final String token;
    private final String applicationId;
    private final String userId;

    public AccessToken(String token, String applicationId, String userId) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
    }

    /** Nobody is ever logged in. */
    public static AccessToken getCurrentAccessToken() {
        // Facebook's SDK returns the saved login token instead.
        return null;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }
}
