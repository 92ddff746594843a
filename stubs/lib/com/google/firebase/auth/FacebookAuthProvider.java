// Stand-in for com.google.firebase.auth.FacebookAuthProvider (firebase-auth), which the registry does not serve.
package com.google.firebase.auth;

/** Makes credentials from a Facebook login. */
public final class FacebookAuthProvider {

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com");
    }
}
