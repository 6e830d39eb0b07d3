/*
 * Robolectric test that fakes the device brand and manufacturer through ShadowBuild, then checks
 * which store channel MarketUtils picks for that device and which market name it gives for a null
 * package. It also maps a fixed list of package names to market names, including an upper-case one
 * and one it does not know.
 */
package com.obvetro.gremorelib.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MarketUtilsTest {

    /**
     * Both Build fields are set on every call, so no case keeps the brand or manufacturer of the
     * one before. The result is joined as "channel|name" so one assertion covers both lookups.
     */
    private static String channel(String brand, String manufacturer) {
        ShadowBuild.setBrand(brand);
        ShadowBuild.setManufacturer(manufacturer);
        return MarketUtils.getChannelByDevice() + "|" + MarketUtils.getMarkNameByPackage(null);
    }

    @Test
    public void channelByBrandAndMarketNameByPackage() {
        assertEquals("com.bbk.appstore|VIVO", channel("vivo", "vivo"));
        // Brand HONOR with manufacturer HUAWEI must give the Honor store, so the brand decides
        // here. In the next case an empty brand falls back to the Huawei manufacturer.
        assertEquals("com.hihonor.appmarket|HONOR", channel("HONOR", "HUAWEI"));
        assertEquals("com.oppo.market|OPPO", channel("OPPO", "OPPO"));
        assertEquals("com.huawei.appmarket|HUAWEI", channel("", "Huawei"));
        assertEquals("com.xiaomi.market|XIAOMI", channel("Xiaomi", "Xiaomi"));
        assertEquals("Organic|REDMI", channel("Redmi", "Xiaomi"));
        assertEquals("Organic|UNKOWN", channel("", ""));
        String[] packages = {"com.bbk.appstore", "com.baidu.appsearch", "COM.XIAOMI.MARKET", "com.oppo.market",
                "com.huawei.appmarket", "com.qihoo.appstore", "com.meizu.mstore", "com.tencent.android.qqdownloader",
                "com.hihonor.appmarket", "com.android.vending"};
        StringBuilder names = new StringBuilder();
        for (String p : packages) {
            names.append(MarketUtils.getMarkNameByPackage(p)).append(' ');
        }
        assertEquals("VIVO BAIDU XIAOMI OPPO HUAWEI 360SAFE MEIZU TENCENT HONOR UNKOWN ", names.toString());
    }
}
