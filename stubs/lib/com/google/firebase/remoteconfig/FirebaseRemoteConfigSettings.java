// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (firebase-config), which the registry
// does not serve.
package com.google.firebase.remoteconfig;

/** How often the remote values may be fetched; the values are read from the settings each time, so none is kept. */
public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    /** Builds the settings. */
    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
