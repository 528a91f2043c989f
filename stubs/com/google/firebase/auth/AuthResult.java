// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which can't be had here.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
