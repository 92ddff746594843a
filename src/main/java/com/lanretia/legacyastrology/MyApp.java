/*
 * Initializes MDetect, the Facebook SDK and OkGo once per process at startup. It also keeps the
 * application, its context and a shared TypefaceManagerapp in static fields for code that has no
 * Context of its own. These statics are filled in onCreate and cleared in onTerminate.
 */
package com.lanretia.legacyastrology;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.lanretia.legacyastrology.unit.TypefaceManagerapp;
import com.lzy.okgo.OkGo;

import me.zalvivan.mdetect.MDetect;

public class MyApp extends Application {

    private static Context context;

    public static final String FILE_NAME = "SDKDemo";

    public static MyApp instance;
    public static TypefaceManagerapp typefaceManager;

    @Override
    public void onCreate() {
        super.onCreate();
        MDetect.INSTANCE.init(this);
        FacebookSdk.fullyInitialize();
        AppEventsLogger.activateApp(this);
        OkGo.getInstance().init(this);
        MyApp.context = getApplicationContext();

        typefaceManager = new TypefaceManagerapp(
                getAssets(), getApplicationContext()
        );
        instance = this;
    }

    /**
     * Returns the stored context cast to MyApp, so it is null before onCreate and after
     * onTerminate.
     */
    public static synchronized MyApp context() {
        return (MyApp) context;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        context = null;
        instance = null;
    }

    public static Context getContext() {
        return context;
    }
}
