/*
 * getCurrentUser() is always null here, whereas the real FirebaseAuth returns any user still
 * signed in.
 */
package com.google.firebase.auth;

/**
 * Stand-in for the Firebase Authentication sign-in service, which no registry here serves.
 * Nobody is signed in to it, so getCurrentUser() gives null.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }
}
