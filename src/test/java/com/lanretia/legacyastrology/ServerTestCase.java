package com.lanretia.legacyastrology;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import astroserver.AstroServer;

/** Starts the backend stand-in in this process for each test class and points the app at it (astro.server). */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected static AstroServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        System.setProperty("javax.net.ssl.trustStore", "stubs/server/data/astro.p12");
        server = AstroServer.start(0, Paths.get("src/test/resources/astro-data.json"));
        System.setProperty("astro.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("astro.server");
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
