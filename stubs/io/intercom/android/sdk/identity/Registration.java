// Stand-in for the Intercom Messenger SDK (io.intercom.android:intercom-sdk-base), which can't be had
// here.
package io.intercom.android.sdk.identity;

public class Registration {

    private String userId;
    private String email;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }
}
