// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which can't be had here:
// there is no Firebase project and no Google identity service, so nobody is ever signed in and every
// sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Always fails: the Firebase Authentication service is not available. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new Exception(
                "Firebase Authentication is not available: cannot sign in with " + credential.getProvider()));
    }

    /** Nobody is ever signed in. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }
}
