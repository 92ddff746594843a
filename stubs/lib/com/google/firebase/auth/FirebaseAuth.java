// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth), which the registry does not serve. A sign-in
// service: it cannot be reached from here, so it trusts each credential and signs in the user it names.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The Firebase sign-in of this app. */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs in the credential's user, with the name and email the credential carries. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        currentUser = new FirebaseUser() {
            @Override
            public String getDisplayName() {
                return credential.getName();
            }

            @Override
            public String getEmail() {
                return credential.getEmail();
            }
        };
        return Tasks.forResult(new AuthResult() {
        });
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs the current user out. */
    public void signOut() {
        currentUser = null;
    }
}
