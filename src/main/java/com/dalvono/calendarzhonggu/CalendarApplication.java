/*
 * Sets up app-wide services at process start and tracks whether the app is in the foreground
 * through activity callbacks. onCreate runs init, which initialises the utilities and the
 * database, resets risk state, clears the main-exists flag and pre-initialises analytics. It then
 * picks a first-run path or a full analytics start, depending on the stored policy consent. Two
 * static fields, shared by all callbacks, count started activities and record when the app went to
 * the background. Starting any non-splash activity after that relaunches the splash screen.
 */
package com.dalvono.calendarzhonggu;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.dalvono.calendarzhonggu.base.BaseActivity;
import com.dalvono.calendarzhonggu.database.OldAlmanacDataBase;
import com.dalvono.calendarzhonggu.risk.SaveInfoManager;
import com.dalvono.calendarzhonggu.risk.manager.RiskManager;
import com.dalvono.calendarzhonggu.risk.manager.UmManager;
import com.dalvono.calendarzhonggu.splash.SplashActivity;

public class CalendarApplication extends Application {
    private static int activityCount;
    private static boolean isBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        Utils.init(this);
        OldAlmanacDataBase.getDatabase();
        RiskManager.resetRiskInit();
        SaveInfoManager.setMainExist(false);
        UmManager.initPreUm();
        // Full analytics init and the process-start report run only once the user has agreed to
        // the policy; otherwise this launch is marked as a first start.
        if (SaveInfoManager.isAgreePolicy()) {
            SaveInfoManager.setFirstStartApp(false);
            UmManager.init();
            UmManager.reportLogWithTime("ProcessStart");
        } else {
            SaveInfoManager.setFirstStartApp(true);
        }
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                CalendarApplication.activityCount++;
                // Returning from background shows the splash screen again
                if (CalendarApplication.isBackground && !(activity instanceof SplashActivity)) {
                    Intent intent = new Intent(activity, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isFromAwake", true);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                }
                // Only BaseActivity instances clear the flag; other activities that start leave
                // isBackground unchanged.
                if (activity instanceof BaseActivity) {
                    CalendarApplication.isBackground = false;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                CalendarApplication.activityCount--;
                // Clamping keeps the count from going negative if stops outnumber starts; for
                // example, a count of 0 followed by a stop gives -1, which is reset to 0 with the
                // app marked as in the background.
                if (CalendarApplication.activityCount <= 0) {
                    CalendarApplication.isBackground = true;
                    CalendarApplication.activityCount = 0;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
