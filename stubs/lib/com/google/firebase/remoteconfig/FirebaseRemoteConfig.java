// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config), which the registry does not
// serve. A config service: it serves nothing, so each fetch fails as one without the service would, and every key
// keeps its default; only a test puts values into "served" (by reflection) to act as the service.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Values that the company sets remotely for the app. */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** The values the Remote Config service would serve: none, as it cannot be reached from here. */
    private final Map<String, String> served = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Nothing is ever fetched, so the fetch interval changes nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fails while nothing is served: the Remote Config service cannot be reached from here. */
    public Task<Boolean> fetchAndActivate() {
        if (served.isEmpty()) {
            return Tasks.forException(new IOException("The Remote Config service is not available"));
        }
        return Tasks.forResult(true);
    }

    /** The served value of the key, or "" when none is served. */
    public String getString(String key) {
        return served.getOrDefault(key, "");
    }
}
