// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config), which the registry does not
// serve. A config service: it serves what the system properties named remoteconfig.<key> hold (for example
// -Dremoteconfig.new_version_code=56); with none set, each fetch fails as one without the service would.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/** Values that the company sets remotely for the app. */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final String PREFIX = "remoteconfig.";

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The values come from the settings on each read, so the fetch interval changes nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fails while no remoteconfig.<key> property is set: then no service can be reached from here. */
    public Task<Boolean> fetchAndActivate() {
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PREFIX)) {
                return Tasks.forResult(true);
            }
        }
        return Tasks.forException(new IOException("The Remote Config service is not available"));
    }

    /** The served value of the key, or "" when none is served. */
    public String getString(String key) {
        return System.getProperty(PREFIX + key, "");
    }
}
