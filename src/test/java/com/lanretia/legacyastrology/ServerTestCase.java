package com.lanretia.legacyastrology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import astroserver.AstroServer;

/**
 * Starts the backend stand-in in this process for each test class and points the app at it (astro.server); when
 * astro.server is given from outside (README's launch), that server is used instead.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected static AstroServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        System.setProperty("javax.net.ssl.trustStore", "stubs/server/data/astro.p12");
        if (System.getProperty("astro.server") == null) {
            server = AstroServer.start(0, Paths.get("src/test/resources/astro-data.json"));
            System.setProperty("astro.server", server.url());
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
            System.clearProperty("astro.server");
        }
    }

    /** Checks that the activity started the given screen last, and opens that screen with the intent it was given. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The text of the last toast the app showed (CommDialog.showToast's custom view). */
    public static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message)).getText().toString();
    }

    /** Runs the main looper, where the app's server replies arrive, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
