/*
 * Holds app state flags: two static fields kept in memory only, and two flags persisted in the
 * default SPUtils store under the key constants.
 */
package com.dalvono.calendarzhonggu.risk;

import com.blankj.utilcode.util.SPUtils;

public class SaveInfoManager {

    public static final String IS_FIRST_ENTER_HOME = "IS_FIRST_ENTER_HOME";
    public static final String IS_AGREE_POLICY = "IS_AGREE_POLICY";

    public static boolean isMainExist;
    public static boolean isFirstStartApp;

    public static boolean isMainExist() {
        return isMainExist;
    }

    public static void setMainExist(boolean mainExist) {
        isMainExist = mainExist;
    }

    public static void setFirstStartApp(boolean firstStartApp) {
        isFirstStartApp = firstStartApp;
    }

    /**
     * Reads true until resetEnterHome has stored false, which then persists across restarts.
     */
    public static boolean isFirstEnterHome() {
        return SPUtils.getInstance().getBoolean(IS_FIRST_ENTER_HOME, true);
    }

    public static void resetEnterHome() {
        SPUtils.getInstance().put(IS_FIRST_ENTER_HOME, false);
    }

    /**
     * Reads false until doAgreePolicy has stored true.
     */
    public static boolean isAgreePolicy() {
        return SPUtils.getInstance().getBoolean(IS_AGREE_POLICY, false);
    }

    public static void doAgreePolicy() {
        SPUtils.getInstance().put(IS_AGREE_POLICY, true);
    }

}
