// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth), which the registry does not serve.
package com.google.firebase.auth;

/** A user signed in with Firebase. */
public abstract class FirebaseUser {

    public abstract String getDisplayName();

    public abstract String getEmail();
}
