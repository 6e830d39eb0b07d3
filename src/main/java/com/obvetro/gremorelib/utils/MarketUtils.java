/*
 * Maps the device brand, or an installer package name, to store package names and upper-case store
 * labels. Two parallel sets of constants pair each store's package name with its label.
 * getChannelByDevice goes from device brand to package name, and getMarkNameByPackage goes from
 * package name to label.
 */
package com.obvetro.gremorelib.utils;

import android.os.Build;
import android.text.TextUtils;

public class MarketUtils {

    /**
     * Store package names. getChannelByDevice can return only the VIVO, HONOR, OPPO, HUAWEI and
     * XIAOMI ones, while getMarkNameByPackage matches all nine.
     */
    public static final String PACKAGE_NAME_HUAWEI = "com.huawei.appmarket";
    public static final String PACKAGE_NAME_VIVO = "com.bbk.appstore";
    public static final String PACKAGE_NAME_XIAOMI = "com.xiaomi.market";
    public static final String PACKAGE_NAME_BAIDU = "com.baidu.appsearch";
    public static final String PACKAGE_NAME_HONOR = "com.hihonor.appmarket";//荣耀
    public static final String PACKAGE_NAME_TENCENT = "com.tencent.android.qqdownloader";//应用宝
    public static final String PACKAGE_NAME_MEIZU = "com.meizu.mstore";//魅族应用商店
    public static final String PACKAGE_NAME_360 = "com.qihoo.appstore";//360手机助手
    public static final String PACKAGE_NAME_OPPO = "com.oppo.market";


    /**
     * Labels returned by getMarkNameByPackage; MARKET_UNKOWN is the result when a non-empty
     * package matches none of them.
     */
    public static final String MARKET_HUAWEI = "HUAWEI";
    public static final String MARKET_VIVO = "VIVO";
    public static final String MARKET_XIAOMI = "XIAOMI";
    public static final String MARKET_BAIDU = "BAIDU";
    public static final String MARKET_HONOR = "HONOR";//荣耀
    public static final String MARKET_TENCENT = "TENCENT";//应用宝
    public static final String MARKET_MEIZU = "MEIZU";//魅族应用商店
    public static final String MARKET_360 = "360SAFE";//360手机助手
    public static final String MARKET_OPPO = "OPPO";
    public static final String MARKET_UNKOWN = "UNKOWN";

    /**
     * 根据设备返回对应包名
     */
    public static String getChannelByDevice() {
        // Build.MANUFACTURER is the fallback when BRAND is empty, and if both are empty the result
        // is "Organic".
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            brand = Build.MANUFACTURER;
        }
        if (TextUtils.isEmpty(brand)) {
            return "Organic";
        }
        // Matches by substring of the upper-cased brand, tested in this order, and the first match
        // wins. For example, brand "vivo" becomes "VIVO", contains MARKET_VIVO and returns
        // com.bbk.appstore, while an unlisted brand falls through to "Organic".
        if (brand.toUpperCase().contains(MARKET_VIVO)) {
            return PACKAGE_NAME_VIVO;
        } else if (brand.toUpperCase().contains(MARKET_HONOR)) {
            return PACKAGE_NAME_HONOR;
        } else if (brand.toUpperCase().contains(MARKET_OPPO)) {
            return PACKAGE_NAME_OPPO;
        } else if (brand.toUpperCase().contains(MARKET_HUAWEI)) {
            return PACKAGE_NAME_HUAWEI;
        } else if (brand.toUpperCase().contains(MARKET_XIAOMI)) {
            return PACKAGE_NAME_XIAOMI;
        }
        return "Organic";//自然安装
    }

    public static String getMarkNameByPackage(String market) {
        // Null and empty input both take the device branch, since TextUtils.isEmpty treats them
        // alike.
        String mark = MARKET_UNKOWN;
        if (TextUtils.isEmpty(market)) {//没有来源取设备
            String brand = Build.BRAND;
            if (TextUtils.isEmpty(brand)) {
                brand = Build.MANUFACTURER;
            }
            if (!TextUtils.isEmpty(brand)) {
                // Here the raw brand becomes the result, so the label need not be a MARKET_
                // constant; for example, a brand "Abc" yields "ABC".
                mark = brand;
            }
        } else {
            // Package names compare ignoring case, so "COM.OPPO.MARKET" yields OPPO, and an
            // unmatched name keeps MARKET_UNKOWN.
            if (market.equalsIgnoreCase(PACKAGE_NAME_VIVO)) {
                mark = MARKET_VIVO;
            } else if (market.equalsIgnoreCase(PACKAGE_NAME_BAIDU)) {
                mark = MARKET_BAIDU;
            } else if (market.equalsIgnoreCase(PACKAGE_NAME_XIAOMI)) {
                mark = MARKET_XIAOMI;
            } else if (market.equalsIgnoreCase(PACKAGE_NAME_OPPO)) {
                mark = MARKET_OPPO;
            } else if (market.equalsIgnoreCase(PACKAGE_NAME_HUAWEI)) {
                mark = MARKET_HUAWEI;
            } else if (market.equalsIgnoreCase(PACKAGE_NAME_360)) {
                mark = MARKET_360;
            } else if (market.equalsIgnoreCase(PACKAGE_NAME_MEIZU)) {
                mark = MARKET_MEIZU;
            } else if (market.equalsIgnoreCase(PACKAGE_NAME_TENCENT)) {
                mark = MARKET_TENCENT;
            } else if (market.equalsIgnoreCase(PACKAGE_NAME_HONOR)) {
                mark = MARKET_HONOR;
            }
        }
        // Upper-casing changes only the brand branch, since every constant is already upper case.
        return mark.toUpperCase();
    }
}
