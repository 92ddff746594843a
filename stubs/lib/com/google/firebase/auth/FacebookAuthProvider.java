// Stand-in for com.google.firebase.auth.FacebookAuthProvider (firebase-auth), which the registry does not serve.
package com.google.firebase.auth;

/** Makes credentials from a Facebook login. */
public final class FacebookAuthProvider {

    private FacebookAuthProvider() {
    }

    /** A Facebook access token carries no name or email. */
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(null, null);
    }
}
