// Stand-in for the Intercom Messenger SDK (io.intercom.android:intercom-sdk-base), which can't be had
// here: there is no Intercom workspace and no network. As in the SDK, client() needs initialize()
// first. Identity calls are only remembered; the messenger can't be opened, so
// displayMessageComposer() shows nothing and only writes to the log.
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {

    private static Intercom client;

    private String userHash;
    private Registration registration;

    private Intercom() {
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null) client = new Intercom();
    }

    public static synchronized Intercom client() {
        if (client == null) {
            throw new IllegalStateException("Please call Intercom.initialize() before requesting the client.");
        }
        return client;
    }

    public void setUserHash(String userHash) {
        this.userHash = userHash;
    }

    public void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
    }

    /** The last registration, or null when no user was registered. */
    public Registration getRegistration() {
        return registration;
    }

    public String getUserHash() {
        return userHash;
    }

    public void displayMessageComposer() {
        Log.w("Intercom", "Intercom Messenger is not available: the message composer can't be shown");
    }

    /** No Intercom push is ever received, so there is nothing to show. */
    public void handlePushMessage() {
    }
}
