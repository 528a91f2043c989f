// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which can't be had here:
// there is no Firebase project and no Google identity service, so nobody is ever signed in and every
// sign-in fails, unless a test's own call to setTestUser names the user a sign-in yields.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser testUser;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** For tests only: the user (Firebase uid) the next sign-in yields; null: every sign-in fails. */
    public synchronized void setTestUser(String uid) {
        testUser = uid == null ? null : new FirebaseUser() {
            @Override
            public String getUid() {
                return uid;
            }
        };
    }

    /** Fails (the Firebase Authentication service is not available) unless a test set a user. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        final FirebaseUser user = testUser;
        if (user != null) {
            currentUser = user;
            // Completes at once; Firebase's task completes later, after a network call.
            return Tasks.<AuthResult>forResult(() -> user);
        }
        return Tasks.forException(new Exception(
                "Firebase Authentication is not available: cannot sign in with " + credential.getProvider()));
    }

    /** The user of the last successful sign-in, until signOut; null when nobody signed in. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
