// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config), which the registry does not
// serve. A config service: it fetches nothing, so each fetch fails as one without the service would, and every key
// keeps its default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/** Values that the company sets remotely for the app. */
public class FirebaseRemoteConfig {

    /** The value of a key that has neither a fetched value nor a default. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Nothing is ever fetched, so the fetch interval changes nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fails: the Remote Config service cannot be reached from here. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("The Remote Config service is not available"));
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }
}
