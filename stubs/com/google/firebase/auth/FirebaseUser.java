// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which can't be had here.
// FirebaseAuth.getCurrentUser() never returns one.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();
}
