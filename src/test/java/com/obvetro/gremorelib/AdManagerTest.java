/*
 * Tests AdManager's one-time init, the device id handed out by initAdSpark, and forwarding of
 * events to AppLog. The static init flags are reset by reflection first, so earlier tests in the
 * same process do not decide the outcome.
 */
package com.obvetro.gremorelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.bytedance.applog.AppLog;
import com.obvetro.gremorelib.utils.GlobalAppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Logs the name on initComplete, and name:log for each ad log report, so the log shows which
     * listeners were told and in what order.
     */
    private static IAdListener listener(final List<String> log, final String name) {
        return new IAdListener() {
            @Override public void initComplete() { log.add(name); }
            @Override public void reportAdLog(String l, String dot) { log.add(name + ":" + l); }
        };
    }

    @Test
    public void initStartsOnceAndLaterCallersAreToldAtOnce() {
        ReflectionHelpers.setStaticField(AdManager.class, "isInit", false);
        ReflectionHelpers.setStaticField(AdManager.class, "isInitEnd", false);
        Application app = RuntimeEnvironment.getApplication();
        List<String> log = new ArrayList<>();
        AdManager.init(app, listener(log, "a"));
        // Init ends before the call returns, with no looper idling.
        assertTrue(AdManager.isInitEnd());
        assertSame(app, GlobalAppUtils.getApp());
        AdManager.init(app, listener(log, "b"));
        // The second init does not start again, but still calls initComplete on its own listener
        // at once.
        assertEquals(Arrays.asList("a", "b"), log);
    }

    @Test
    public void adSparkGivesTheDidOnceAndEventsReachAppLog() {
        ReflectionHelpers.setStaticField(AdManager.class, "isInitSpark", false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.init(RuntimeEnvironment.getApplication(), null);
        final List<String> log = new ArrayList<>();
        IAdSparkResult result = new IAdSparkResult() {
            @Override public void onDidResult(String did) { log.add("did " + did); }
            @Override public void onOaidResult(String oaid) { log.add("oaid " + oaid); }
        };
        // A null activity gives no callback and no id.
        AdManager.initAdSpark(null, "vivo", result);
        assertTrue(log.isEmpty());
        AdManager.initAdSpark(activity, "vivo", result);
        String did = AdManager.getDid();
        assertFalse(did.isEmpty());
        // A second call with an activity reports nothing more, and the id stays the same.
        AdManager.initAdSpark(activity, "vivo", result);
        assertEquals(Arrays.asList("did " + did), log);
        assertEquals(did, AdManager.getDid());
        List<String> events = AppLog.getEvents();
        // AppLog's event list may already hold entries, so only the entries added after this point
        // are compared.
        int before = events.size();
        AdManager.appLogEvent(null);
        AdManager.appLogEvent("show_kp_1");
        AdManager.appLogRegister();
        // The null event is dropped; the named event and the register event arrive in call order.
        assertEquals(Arrays.asList("show_kp_1", AdManager.REGISTER), events.subList(before, events.size()));
    }
}
