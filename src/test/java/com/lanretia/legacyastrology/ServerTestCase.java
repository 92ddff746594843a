package com.lanretia.legacyastrology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import astroserver.AstroServer;
import me.zalvivan.mdetect.MDetect;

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

    /** Runs the steps with the app's new connections going to the given server, then back to the stand-in. */
    public static void withServer(String url, ThrowingRunnable steps) throws Throwable {
        String real = System.getProperty("astro.server");
        System.setProperty("astro.server", url);
        try {
            steps.run();
        } finally {
            System.setProperty("astro.server", real);
        }
    }

    /** Runs the steps against a server that answers every call with the error status 500. */
    public static void withServerError(ThrowingRunnable steps) throws Throwable {
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            withServer("http://127.0.0.1:" + failing.getAddress().getPort(), steps);
        } finally {
            failing.stop(0);
        }
    }

    /** Runs the steps on a device that draws Zawgyi, as MDetect would measure it, then sets the display back. */
    public static void inZawgyiDisplay(ThrowingRunnable steps) throws Throwable {
        Field unicode = MDetect.class.getDeclaredField("unicode");
        unicode.setAccessible(true);
        unicode.set(MDetect.INSTANCE, false);
        try {
            steps.run();
        } finally {
            unicode.set(MDetect.INSTANCE, true);
        }
    }
}
