package org.quatebex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.quatebex.stubserver.StubServer;

/**
 * Starts a fresh server stand-in for each test and points the app's networking at it.
 */
public class ServerRule extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() throws java.io.IOException {
        server = StubServer.start(0);
        System.setProperty("quatebex.server", server.url());
    }

    @Override
    protected void after() {
        System.clearProperty("quatebex.server");
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds: server calls answer on io threads and
     * their results are handed to the main thread.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
