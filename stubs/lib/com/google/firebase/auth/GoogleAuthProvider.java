// Stand-in for com.google.firebase.auth.GoogleAuthProvider (firebase-auth), which the registry does not serve.
package com.google.firebase.auth;

/** Makes credentials from a Google sign-in. */
public final class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com");
    }
}
