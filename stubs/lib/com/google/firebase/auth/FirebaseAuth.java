// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth), which the registry does not serve. A sign-in
// service: it cannot be reached from here, so every sign-in fails and there is never a signed-in user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/** The Firebase sign-in of this app. */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Fails: the Firebase Authentication service is not available here. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new IOException(
                "Firebase Authentication is not available: cannot sign in with " + credential.getProvider()));
    }

    /** The signed-in user, or null: always null here. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    /** Signs the current user out; there is none here. */
    public void signOut() {
    }
}
