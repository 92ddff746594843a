// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth), which the registry does not serve.
package com.google.firebase.auth;

/** A user signed in with Firebase; none ever is here. */
public abstract class FirebaseUser {

    public abstract String getDisplayName();

    public abstract String getEmail();
}
