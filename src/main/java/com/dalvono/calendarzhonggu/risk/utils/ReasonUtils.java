/*
 * Static checks of the device and its environment, plus identifier lookups, mostly thin wrappers
 * over utilcode helpers, Android system services and the build flavor. The boolean checks cover
 * USB debugging, VPN, emulator, root, SIM state, charging, a long screen timeout and a system
 * proxy; the getters return Android ID, IMEI and a did. The only state kept is the did in the
 * default SPUtils store, under the same "did" key that the splash screen's onDidResult writes.
 */
package com.dalvono.calendarzhonggu.risk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.dalvono.calendarzhonggu.BuildConfig;
import com.obvetro.gremorelib.AdManager;
import com.obvetro.gremorelib.utils.GlobalAppUtils;

public class ReasonUtils {

    private static final String KEY_SAVE_DID = "did";

    /**
     * 是否开启USB调试
     */
    public static boolean isDevelopSet() {
        return DeviceUtils.isAdbEnabled();
    }

    /**
     * 是否vpn网络
     */
    public static boolean isVpn() {
        try {
            return NetworkUtils.isUsingVPN();
        } catch (NullPointerException e) {
            // isUsingVPN reads getNetworkInfo(TYPE_VPN), which is null where no VPN network is known.
            return false;
        }
    }

    /**
     * 是否模拟器
     */
    public static boolean isEmulator() {
        return DeviceUtils.isEmulator();
    }

    /**
     * 是否root设备
     */
    public static boolean isRootDevice() {
        return DeviceUtils.isDeviceRooted();
    }

    /**
     * 是否无可用SIM卡
     */
    public static boolean isNoSim() {
        TelephonyManager manager = (TelephonyManager) GlobalAppUtils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        int simState = manager.getSimState();
        // Any state other than SIM_STATE_READY, whether absent, locked or unknown, counts as
        // having no usable SIM.
        boolean hasIccCard = simState == TelephonyManager.SIM_STATE_READY;
        return !hasIccCard;
    }

    public static boolean isCharging() {
        BatteryManager manager = (BatteryManager) GlobalAppUtils.getApp().getSystemService(Context.BATTERY_SERVICE);
        return manager.isCharging();
    }

    public static boolean isAlwaysScreenOn() {
        long sleepDuration = ScreenUtils.getSleepDuration();
        // 10 * 60 * 60 * 1000 = 36,000,000 ms, so a screen timeout of ten hours or more counts as
        // always on.
        return sleepDuration >= 10 * 60 * 60 * 1000;
    }

    public static boolean isWifiProxy() {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A missing port becomes 0, so the result is true only when both a host and a non-zero
        // port are set.
        int proxyPort = TextUtils.isEmpty(portStr) ? 0 : Integer.parseInt(portStr);
        return !TextUtils.isEmpty(proxyAddress) && proxyPort != 0;
    }

    public static String getAndroidId() {
        return DeviceUtils.getAndroidID();
    }

    public static String getImei() {
        // Without READ_PHONE_STATE this returns an empty string instead of asking PhoneUtils.
        if (ActivityCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        return PhoneUtils.getIMEI();
    }

    public static String getDid() {
        // The ad library's value wins and is saved for later; when it is empty, the value last
        // saved under "did" is returned instead.
        String did = AdManager.getDid();
        if (TextUtils.isEmpty(did)) {
            did = SPUtils.getInstance().getString(KEY_SAVE_DID);
        } else {
            SPUtils.getInstance().put(KEY_SAVE_DID, did);
        }
        return did;
    }

    public static boolean isXiaoMi() {
        // These brand checks compare the build flavor, so with "vivo" only isVivo returns true.
        return BuildConfig.FLAVOR.toLowerCase().equals("xiaomi");
    }

    public static boolean isHuaWei() {
        return BuildConfig.FLAVOR.toLowerCase().equals("huawei");
    }

    public static boolean isVivo() {
        return BuildConfig.FLAVOR.toLowerCase().equals("vivo");
    }

    public static boolean isOppo() {
        return BuildConfig.FLAVOR.toLowerCase().equals("oppo");
    }

    public static boolean isHonor() {
        return BuildConfig.FLAVOR.toLowerCase().equals("honor");
    }
    public static boolean isBaidu() {
        return BuildConfig.FLAVOR.toLowerCase().equals("baidu");
    }
}
