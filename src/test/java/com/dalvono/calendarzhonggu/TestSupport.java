package com.dalvono.calendarzhonggu;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.Callable;

import backend.RiskBackend;

/**
 * Shared by the tests: waiting for answers that come from other threads through the main looper,
 * and the backend replacement on the port that the build's calendar.base.url names.
 */
public final class TestSupport {
    public static final int BACKEND_PORT = 18765;
    private static HttpServer backend;

    private TestSupport() {
    }

    /** Idles the main looper until the condition holds, failing after timeoutMs of real time. */
    public static void idleUntil(Callable<Boolean> condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in " + timeoutMs + " ms");
            }
            Thread.sleep(20);
        }
    }

    /** Starts the backend replacement with the given config file (stubs/backend/config.json by default). */
    public static void startBackend(String configPath) throws Exception {
        stopBackend();
        RiskBackend.REPORTS.clear();
        backend = RiskBackend.start(BACKEND_PORT, configPath);
    }

    public static void stopBackend() {
        if (backend != null) {
            backend.stop(0);
            backend = null;
        }
    }
}
