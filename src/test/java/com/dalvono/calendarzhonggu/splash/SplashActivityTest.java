/*
 * Tests for the first launch and for a return from the background. Setup clears preferences and
 * marks a first start, so the splash shows its privacy dialog. Agreeing leads to loading, splash
 * ads and MainActivity, and a later splash skips the dialog. Declining shows a retention dialog
 * whose buttons either close the app or agree. The last test sets CalendarApplication's static
 * counters by reflection and checks that bringing the app back from the background starts the
 * splash.
 */
package com.dalvono.calendarzhonggu.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.dalvono.calendarzhonggu.CalendarApplication;
import com.dalvono.calendarzhonggu.MainActivity;
import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.TestSupport;
import com.dalvono.calendarzhonggu.other.PolicyActivity;
import com.dalvono.calendarzhonggu.risk.SaveInfoManager;
import com.dalvono.calendarzhonggu.risk.manager.RiskManager;
import com.obvetro.gremorelib.AdManager;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void firstProcessStart() {
        ShadowChoreographer.setPaused(true);
        TestSupport.noSplashAdHeld();
        // An empty preference store means no stored agreement, so the privacy dialog shows.
        SPUtils.getInstance().clear();
        SaveInfoManager.setFirstStartApp(true);
        AdManager.setUseAdExp(false, "test");
        MobclickAgent.EVENTS.clear();
    }

    @After
    public void finishLeftovers() throws Exception {
        TestSupport.awaitAnswers();
        TestSupport.stopBackend();
    }

    @Test
    public void firstStartAgreeLoadsThenMain_laterStartSkipsDialog() throws Exception {
        TestSupport.startBackend("stubs/backend/config.json");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.btn_agree).performClick();
        assertTrue(SaveInfoManager.isAgreePolicy());
        assertFalse(privacy.isShowing());
        // Agreeing logs exactly these three events, in this order, before any answer arrives.
        assertEquals(Arrays.asList("ProcessStartFirstAfterPolicy", "PolicyAgree", "LoadingStartFirst"), MobclickAgent.EVENTS);
        TestSupport.awaitAnswers();
        assertTrue(RiskManager.isFinalAdjust() && AdManager.isUseAdExp());
        assertTrue(TestSupport.splashAd(splash).startsWith("广告"));
        // Right after the answers arrive the bar stands at its starting value of 10.
        assertEquals(10, ((ProgressBar) splash.findViewById(R.id.progress_line)).getProgress());
        assertEquals(RiskManager.getConvertOaid(), ((TextView) splash.findViewById(R.id.tv_dev_info)).getText().toString());
        Intent next = TestSupport.loadUntilNext(splash, 12);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is told it came from the splash.
        assertTrue(next.getBooleanExtra("isFromSplash", false));
        assertTrue(splash.isFinishing());
        // The second splash ad's end cancels the animator; the splash leaves once.
        assertEquals(1, Collections.frequency(MobclickAgent.EVENTS, "LoadingEndFirst"));
        // Driving the loading for another second starts no second MainActivity.
        TestSupport.loadUntilNext(splash, 1);
        assertNull(shadowOf(splash).getNextStartedActivity());

        int dialogs = ShadowDialog.getShownDialogs().size();
        // The agreement is now stored, so this splash shows no new dialog and starts its animator
        // at once.
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(later.animator.isStarted());
    }

    @Test
    public void declineShowsRetention_continueAgrees_exitCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no_agree).performClick();
        Dialog retention = ShadowDialog.getLatestDialog();
        assertTrue(retention.isShowing());
        retention.findViewById(R.id.btn_exit).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SaveInfoManager.isAgreePolicy());
        // Exiting before agreeing means the animator is never created.
        assertNull(splash.animator);
        assertEquals(Arrays.asList("PolicyDisagree"), MobclickAgent.EVENTS);

        // A new splash asks again, since nothing was agreed; this time continue stores the
        // agreement and starts loading.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no_agree).performClick();
        retention = ShadowDialog.getLatestDialog();
        retention.findViewById(R.id.btn_continue_agree).performClick();
        assertFalse(retention.isShowing());
        assertTrue(SaveInfoManager.isAgreePolicy());
        assertTrue(MobclickAgent.EVENTS.contains("PolicyAgree"));
        assertTrue(again.animator.isStarted());
        assertFalse(again.isFinishing());
    }

    @Test
    public void startAfterBackgroundShowsSplashFromAwake() throws Exception {
        // Resetting the app-level activity count and background flag keeps activities from earlier
        // tests out of the count.
        setStatic("activityCount", 0);
        setStatic("isBackground", false);
        ActivityController<PolicyActivity> first = Robolectric.buildActivity(PolicyActivity.class).setup();
        ActivityController<PolicyActivity> second = Robolectric.buildActivity(PolicyActivity.class).setup();
        // Starting the second activity while the first is visible is no return from the
        // background.
        assertNull(shadowOf(second.get()).getNextStartedActivity());
        second.pause().stop();
        // Stopping one of two activities leaves the app in the foreground, so nothing starts.
        assertNull(shadowOf(first.get()).getNextStartedActivity());
        first.pause().stop();
        first.restart();
        // Both activities stopped puts the app in the background; restarting one brings up the
        // splash.
        Intent awake = shadowOf(first.get()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), awake.getComponent().getClassName());
        assertTrue(awake.getBooleanExtra("isFromAwake", false));
        // The splash intent carries FLAG_ACTIVITY_NEW_TASK.
        assertTrue((awake.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        second.restart();
        // The app is already in the foreground again, so restarting the second activity starts
        // nothing.
        assertNull(shadowOf(second.get()).getNextStartedActivity());
    }

    /**
     * Writes a private static field of CalendarApplication by reflection.
     */
    private static void setStatic(String name, Object value) throws Exception {
        Field f = CalendarApplication.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
