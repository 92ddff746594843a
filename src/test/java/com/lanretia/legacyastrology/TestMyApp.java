package com.lanretia.legacyastrology;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

/**
 * MyApp as Robolectric starts it: on a device the manifest's FirebaseInitProvider and FacebookInitProvider run before
 * Application.onCreate, and Robolectric runs no provider, so this does what they do, then MyApp's own start.
 */
public class TestMyApp extends MyApp {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        super.onCreate();
    }
}
