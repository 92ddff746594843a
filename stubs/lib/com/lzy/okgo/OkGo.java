// Stand-in for com.lzy.okgo.OkGo (OkGo 3.x HTTP client), which the registry does not serve. The app only
// initialises it and makes no request through it.
package com.lzy.okgo;

import android.app.Application;

/** The HTTP client's shared instance. */
public final class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: no request goes through this client. */
    public void init(Application application) {
    }
}
