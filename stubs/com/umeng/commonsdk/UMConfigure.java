// Stand-in for the Umeng analytics SDK (its served build cannot run on a JVM here): takes the init calls.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appkey, String channel) {
    }

    /**
     * No-op here, unlike Umeng.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
