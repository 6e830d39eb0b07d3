/*
 * Wraps Umeng analytics setup and event reporting, each call using the application from
 * Utils.getApp(); both initializers pass the same app key and the build's adSparkChannel as the
 * channel.
 */
package com.dalvono.calendarzhonggu.risk.manager;

import com.blankj.utilcode.util.Utils;
import com.dalvono.calendarzhonggu.BuildConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * Umeng analytics: pre-init on every start, full init only after the policy is agreed.
 */
public class UmManager {
    private static final String APP_KEY = "umeng_app_key";

    public static void initPreUm() {
        UMConfigure.preInit(Utils.getApp(), APP_KEY, BuildConfig.adSparkChannel);
    }

    public static void init() {
        UMConfigure.init(Utils.getApp(), APP_KEY, BuildConfig.adSparkChannel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static void reportLogWithTime(String key) {
        // Every event is sent with one attribute, "time", holding the current epoch milliseconds.
        Map<String, Object> map = new HashMap<>();
        map.put("time", System.currentTimeMillis());
        MobclickAgent.onEventObject(Utils.getApp(), key, map);
    }

    public static void reportPageStart(String page) {
        MobclickAgent.onPageStart(page);
    }

    public static void reportPageEnd(String page) {
        MobclickAgent.onPageEnd(page);
    }
}
