package com.google.firebase.auth;

/**
 * Stand-in for a user of the Firebase Authentication sign-in service (see FirebaseAuth).
 */
public abstract class FirebaseUser {
}
