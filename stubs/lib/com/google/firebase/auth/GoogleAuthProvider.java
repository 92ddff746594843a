// Stand-in for com.google.firebase.auth.GoogleAuthProvider (firebase-auth), which the registry does not serve.
package com.google.firebase.auth;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Makes credentials from a Google sign-in. */
public final class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    /** The name and email are the "name" and "email" claims of the Google ID token (a JWT), where it has them. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        JSONObject claims = new JSONObject();
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length == 3) {
            try {
                claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException | JSONException e) {
                claims = new JSONObject();
            }
        }
        return new AuthCredential(claims.optString("name", null), claims.optString("email", null));
    }
}
