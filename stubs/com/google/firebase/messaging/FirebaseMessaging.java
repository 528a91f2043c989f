// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which can't be had
// here: no Firebase project and no FCM servers, so no push ever arrives. getToken() succeeds with a
// token made up on this device, the same for the whole process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    /**
     * New per process; FCM keeps a token across restarts.
     */
    private final String token = "local-" + UUID.randomUUID();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
