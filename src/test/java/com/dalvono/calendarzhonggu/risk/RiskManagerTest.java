/*
 * Start-up tests for a later launch, where the policy is already agreed. RiskManager fetches a
 * config from the stub backend that TestSupport starts, settles attribution and switches
 * AdManager's ad flag; the splash then shows ads and leaves for MainActivity. Reports sent to the
 * backend gather in RiskBackend.REPORTS, and analytics calls gather in MobclickAgent.EVENTS and
 * PAGES. These are static, so setup clears the event list. Two plain tests cover RiskBean's ad
 * rule and HashDigits' encoding.
 */
package com.dalvono.calendarzhonggu.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.Utils;
import com.dalvono.calendarzhonggu.MainActivity;
import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.TestSupport;
import com.dalvono.calendarzhonggu.risk.bean.RiskBean;
import com.dalvono.calendarzhonggu.risk.manager.RiskManager;
import com.dalvono.calendarzhonggu.risk.utils.HashDigits;
import com.dalvono.calendarzhonggu.splash.SplashActivity;
import com.obvetro.gremorelib.AdManager;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.RiskBackend;

@RunWith(RobolectricTestRunner.class)
public class RiskManagerTest {

    /** A later start: the policy was agreed on an earlier one. */
    @Before
    public void laterProcessStart() {
        // With the choreographer paused, frame callbacks, and with them the splash progress
        // animation, move only when a test advances the looper clock.
        ShadowChoreographer.setPaused(true);
        TestSupport.noSplashAdHeld();
        // Policy agreed and not a first start, so no dialog shows and loading begins as soon as
        // the splash is set up.
        SaveInfoManager.doAgreePolicy();
        SaveInfoManager.setFirstStartApp(false);
        // Ads start off; only the config decision may turn them on.
        AdManager.setUseAdExp(false, "test");
        MobclickAgent.EVENTS.clear();
    }

    @After
    public void finishLeftovers() throws Exception {
        // Waits for outstanding backend answers before stopping the backend, so no answer lands in
        // the next test.
        TestSupport.awaitAnswers();
        TestSupport.stopBackend();
    }

    @Test
    public void startWithBackend_configAttributionAdsOnAndOwnReports() throws Exception {
        TestSupport.startBackend("stubs/backend/config.json");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the config and attribution answers before checking the decision.
        TestSupport.awaitAnswers();
        assertTrue(RiskManager.isFinalAdjust() && AdManager.isUseAdExp());
        assertEquals("广告 " + Utils.getApp().getString(com.obvetro.gremorelib.R.string.splash_code_id), TestSupport.splashAd(splash));
        String device = RiskBackend.REPORTS.get(0);
        // The first report is the device-info event; its JSON carries the local flags cd and cl at
        // 1 and sb at 4.
        assertTrue(device, device.startsWith("client_device_info_event null ") && device.contains("\"cd\":1,\"cl\":1,") && device.contains("\"sb\":4"));
        Intent next = TestSupport.loadUntilNext(splash, 12);
        // A further second of idling starts nothing else, so the splash leaves only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestSupport.awaitAnswers();
        List<String> reported = new ArrayList<>();
        for (String line : RiskBackend.REPORTS) {
            // Each report line is an event name and page, then " {" and a JSON body; only the name
            // and page are kept.
            reported.add(line.substring(0, line.indexOf(" {")));
        }
        assertTrue(reported.toString(), reported.containsAll(Arrays.asList("show_kp_1 page_loading", "show_kp_2 page_loading", "show_cp_1 page_home")));
        assertTrue(MobclickAgent.EVENTS.toString(), MobclickAgent.EVENTS.containsAll(Arrays.asList("LoadingStart", "AdjustOrganic", "splash_1_ad", "splash_2_ad", "LoadingEnd")));
        assertFalse(MobclickAgent.EVENTS.contains("FinalAdjustTimeout"));
        assertEquals(1, Collections.frequency(MobclickAgent.EVENTS, "LoadingEnd"));
        assertTrue(MobclickAgent.PAGES.contains("start:page_loading"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void adDecision_localFlagsMeetConfigOff_promotedDeviceOn() throws Exception {
        File config = File.createTempFile("risk", ".json");
        config.deleteOnExit();
        // Config for this package with organic cd 1 and promotion ts 1, plus one promoted device
        // id.
        Files.write(config.toPath(), ("{\"packages\":{\"com.dalvono.zhongguwannianli\":{\"adLog\":1,\"organic\":{\"cd\":1},\"promotion\":{\"ts\":1}}},"
                + "\"promoted\":[\"promoted-android-id\"]}").getBytes(StandardCharsets.UTF_8));
        TestSupport.startBackend(config.getPath());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.awaitAnswers();
        assertTrue(RiskManager.isFinalAdjust());
        // The local flags meet the organic config, so ads stay off even though attribution is
        // final.
        assertFalse(AdManager.isUseAdExp());
        assertTrue(MobclickAgent.EVENTS.contains("AdjustOrganic"));
        // No splash ad and a final attribution: the loading ends early.
        assertEquals(MainActivity.class.getName(), TestSupport.loadUntilNext(splash, 1).getComponent().getClassName());

        // The device now reports the listed promoted id; reset, config fetch and init then rerun
        // the decision in that order.
        Settings.Secure.putString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID, "promoted-android-id");
        RiskManager.resetRiskInit();
        RiskManager.executeGetConfigTask();
        RiskManager.init();
        TestSupport.awaitAnswers();
        assertTrue(RiskManager.isFinalAdjust());
        assertTrue(AdManager.isUseAdExp());
        assertTrue(MobclickAgent.EVENTS.contains("AdjustPromotion"));
    }

    @Test
    public void noBackend_startsWithAdsOffAndMovesOnAfterTenSeconds() throws Exception {
        // With no backend the config request fails: AdjustFail is logged and attribution is not
        // final.
        TestSupport.stopBackend();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.awaitAnswers();
        assertTrue(MobclickAgent.EVENTS.contains("AdjustFail"));
        assertFalse(RiskManager.isFinalAdjust());
        // Halfway through, the progress bar is past its starting 10 but not full, and nothing has
        // been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int progress = ((ProgressBar) splash.findViewById(R.id.progress_line)).getProgress();
        assertTrue("progress " + progress, progress > 10 && progress < 100);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Another 5.1 seconds pass the ten-second mark: the bar is full, MainActivity starts, and
        // FinalAdjustTimeout is logged with ads still off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progress_line)).getProgress());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MobclickAgent.EVENTS.containsAll(Arrays.asList("LoadingEnd", "FinalAdjustTimeout")));
        assertFalse(AdManager.isUseAdExp());
    }

    @Test
    public void riskBeanAdOpenWithLocal() {
        RiskBean config = new RiskBean();
        config.cd = 1;
        RiskBean local = new RiskBean();
        local.cl = 1;
        // Trace: config cd 1 with no local bean gives false; local cl 1 gives true; adOpenFlag 0
        // gives false; flag 1 with local cd also 1 gives false.
        assertFalse(config.isAdOpenWithLocal(null));
        assertTrue(config.isAdOpenWithLocal(local));
        config.adOpenFlag = 0;
        assertFalse(config.isAdOpenWithLocal(local));
        config.adOpenFlag = 1;
        local.cd = 1;
        assertFalse(config.isAdOpenWithLocal(local));
    }

    @Test
    public void hashDigits() throws Exception {
        // Null input gives a fixed placeholder string instead of a hash.
        assertEquals("unkown", HashDigits.hashAndEncode(null));
        // The first 12 bytes of the SHA-256 digest, read as a 96-bit unsigned number.
        BigInteger bits = new BigInteger(1, Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest("abcd1234".getBytes()), 12));
        StringBuilder expected = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            // Chunk i holds bits 90-6i up to 95-6i: i 0 takes the top six bits and i 15 the lowest
            // six, giving an index from 0 to 63.
            int index = bits.shiftRight(90 - 6 * i).intValue() & 63;
            // The alphabet has 62 characters, so indexes 62 and 63 wrap to 0 and 1.
            expected.append("0123456789abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyz".charAt(index % 62));
        }
        // Spaces at the ends and dashes inside do not change the result: " ab-cd-1234 " encodes
        // like "abcd1234".
        assertEquals(expected.toString(), HashDigits.hashAndEncode(" ab-cd-1234 "));
    }
}
