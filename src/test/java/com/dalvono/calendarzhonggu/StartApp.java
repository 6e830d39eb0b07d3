/*
 * Runs the app from its manifest launcher entry against the local backend and prints each screen
 * as it goes. It agrees to the privacy dialog and waits for the startup requests to answer. It
 * then advances the splash in one-second steps, printing progress, device info, attribution and ad
 * state, until the splash starts another activity. That intent opens the main screen, whose tabs
 * are checked and whose date and 宜/忌 lists are printed.
 */
package com.dalvono.calendarzhonggu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvono.calendarzhonggu.risk.manager.RiskManager;
import com.flyco.tablayout.CommonTabLayout;
import com.obvetro.gremorelib.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The README's start command: the app started from its manifest with the backend replacement, printing each screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // With the choreographer paused, frames only run as the main looper's clock is advanced,
        // so the splash's progress moves with the test's idle steps.
        ShadowChoreographer.setPaused(true);
        TestSupport.startBackend("stubs/backend/config.json");
        try {
            Application app = RuntimeEnvironment.getApplication();
            // A launcher intent limited to this package resolves to the activity the manifest
            // marks as launcher, so no splash class is named here.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
            launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            System.out.println("== Start: application " + app.getClass().getName() + ", launcher " + info.activityInfo.name);
            Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
            // The privacy dialog is expected to be showing as soon as the launcher activity is set
            // up.
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("== Privacy dialog: " + ((TextView) dialog.findViewById(R.id.tv_content)).getText()
                    + " [" + ((TextView) dialog.findViewById(R.id.btn_agree)).getText() + "] [" + ((TextView) dialog.findViewById(R.id.btn_no_agree)).getText() + "]");
            dialog.findViewById(R.id.btn_agree).performClick();
            System.out.println("== Pressed 同意; loading:");
            // Agreeing starts network requests; their answers reach the main thread only after
            // they finish and the looper runs.
            TestSupport.awaitAnswers();
            ProgressBar progress = splash.findViewById(R.id.progress_line);
            TextView devInfo = splash.findViewById(R.id.tv_dev_info);
            ViewGroup ad = splash.findViewById(R.id.ad_container);
            Intent next = null;
            // At most 13 rounds, s = 0 to 12, of ten 100 ms frames each; the state is printed
            // before each round, and the loop stops once the splash has started another activity.
            for (int s = 0; s <= 12 && next == null; s++) {
                System.out.println("  " + s + " s: progress " + progress.getProgress() + ", device info \"" + devInfo.getText() + "\", attribution final "
                        + RiskManager.isFinalAdjust() + ", ads " + AdManager.isUseAdExp()
                        + (ad.getChildCount() > 0 && ad.getVisibility() == View.VISIBLE ? ", showing " + ((TextView) ad.getChildAt(0)).getText() : ""));
                next = TestSupport.loadUntilNext(splash, 1);
            }
            assertNotNull("the splash never moved on", next);
            System.out.println("== Splash finished: " + splash.isFinishing() + ", next " + next.getComponent().getClassName() + " isFromSplash=" + next.getBooleanExtra("isFromSplash", false));
            // The main screen is built from the splash's intent so its extras, such as
            // isFromSplash, reach it.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            CommonTabLayout tabs = main.findViewById(R.id.home_tab_layout);
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.append(' ').append(tabs.getTitleView(i).getText());
            }
            System.out.println("== Main screen, tabs:" + titles);
            // Each title is appended after a space, hence the leading space.
            assertEquals(" 首页 我的", titles.toString());
            System.out.println("  month title: " + ((TextView) main.findViewById(R.id.tv_title_date)).getText());
            System.out.println("  lunar: " + ((TextView) main.findViewById(R.id.tv_lunar_date)).getText() + " / " + ((TextView) main.findViewById(R.id.tv_lunar_vice)).getText());
            System.out.println("  宜: " + ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.recycle_suit)).getAdapter()).getItems());
            System.out.println("  忌: " + ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.recycle_avoid)).getAdapter()).getItems());
        } finally {
            // The backend is stopped even when an assertion fails, so its port is free for the
            // next test.
            TestSupport.stopBackend();
        }
    }
}
