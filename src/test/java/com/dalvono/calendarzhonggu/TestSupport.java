package com.dalvono.calendarzhonggu;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvono.calendarzhonggu.respository.RetrofitManager;
import com.dalvono.calendarzhonggu.risk.config.AppConfig;
import com.obvetro.gremorelib.helper.SplashSecondShower;
import com.obvetro.gremorelib.helper.SplashShower;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import backend.RiskBackend;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Shared by the tests: waiting for answers that come from other threads through the main looper,
 * and the backend replacement on the port that the build's calendar.base.url names.
 */
public final class TestSupport {
    /**
     * Must equal the port in calendar.base.url, or the app's requests reach no server.
     */
    public static final int BACKEND_PORT = 18765;
    private static HttpServer backend;

    private TestSupport() {
    }

    /** Idles the main looper until the condition holds, failing after timeoutMs of real time. */
    public static void idleUntil(Callable<Boolean> condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // idle runs queued main-thread work without moving the clock. Answers from other
            // threads arrive in real time, hence the sleep below.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The condition is checked before the timeout, so a condition met on the last pass
            // still counts. fail throws and ends the loop.
            if (System.currentTimeMillis() > end) {
                fail("condition not met in " + timeoutMs + " ms");
            }
            Thread.sleep(20);
        }
    }

    /** Starts the backend replacement with the given config file (stubs/backend/config.json by default). */
    public static void startBackend(String configPath) throws Exception {
        // Any running backend is stopped first, so the port is free to bind again.
        stopBackend();
        // Cleared so that each test sees only its own reports.
        RiskBackend.REPORTS.clear();
        backend = RiskBackend.start(BACKEND_PORT, configPath);
    }

    public static void stopBackend() {
        if (backend != null) {
            backend.stop(0);
            backend = null;
        }
    }

    /** Tests start in the foreground: an activity started while the app counts as in the background opens the splash. */
    public static void foreground() {
        // With UTC as the default zone, local dates equal the GMT days that OldAlmanacManager keys
        // its rows by.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // A private static field set by name, so the string must match the field in
        // CalendarApplication.
        ReflectionHelpers.setStaticField(CalendarApplication.class, "isBackground", false);
    }

    /** Lets the loading run in 100 ms steps (each a frame) for at most the given seconds; returns the screen it starts. */
    public static Intent loadUntilNext(Activity splash, int seconds) {
        Intent next = null;
        // seconds × 10 steps of 100 ms, e.g. 10 steps for 1 s. getNextStartedActivity removes the
        // Intent it returns.
        for (int i = 0; i < seconds * 10 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    /** As in a new process: a splash ad kept (static) by an earlier test may have been shown already and would never show again. */
    public static void noSplashAdHeld() {
        ReflectionHelpers.setStaticField(SplashShower.class, "useSplashAd", null);
        ReflectionHelpers.setStaticField(SplashSecondShower.class, "useSplashAd", null);
    }

    /** Lets frames pass (at most 1 s) until the splash shows an ad; returns the ad's text or null. */
    public static String splashAd(Activity splash) {
        ViewGroup ad = splash.findViewById(R.id.ad_container);
        // 60 frames of 16 ms is about 0.96 s.
        for (int i = 0; i < 60 && ad.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return ad.getChildCount() == 0 ? null : ((TextView) ad.getChildAt(0)).getText().toString();
    }

    /** Waits (real time) until no request is under way, then lets a frame pass so that their answers run on the main looper. */
    public static void awaitAnswers() throws Exception {
        Dispatcher requests = ((OkHttpClient) RetrofitManager.getInstance(AppConfig.BASE_URL).callFactory()).dispatcher();
        // Counts both running and queued calls and fails after 10 s of real time.
        for (long end = System.currentTimeMillis() + 10000; requests.runningCallsCount() + requests.queuedCallsCount() > 0; Thread.sleep(20)) {
            assertTrue("requests still under way", System.currentTimeMillis() < end);
        }
        // Lets the callbacks that finished requests posted to the main looper run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
