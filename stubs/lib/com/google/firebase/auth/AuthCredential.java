// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth), which the registry does not serve.
package com.google.firebase.auth;

/**
 * The proof of an identity from a sign-in provider, handed to FirebaseAuth.signInWithCredential. Only the
 * provider is kept: no service here could check the token.
 */
public class AuthCredential {

    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
