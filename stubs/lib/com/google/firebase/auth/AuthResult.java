// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth), which the registry does not serve.
package com.google.firebase.auth;

/** The outcome of a successful sign-in. */
public interface AuthResult {
}
