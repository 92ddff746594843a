// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth), which the registry does not serve.
package com.google.firebase.auth;

/**
 * The proof of an identity from a sign-in provider, handed to FirebaseAuth.signInWithCredential. It keeps the user's
 * name and email where the provider's token carries them (else null); no service here could check the token.
 */
public class AuthCredential {

    private final String name;
    private final String email;

    AuthCredential(String name, String email) {
        this.name = name;
        this.email = email;
    }

    String getName() {
        return name;
    }

    String getEmail() {
        return email;
    }
}
