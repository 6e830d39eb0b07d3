// Stand-in for the Pangle ad SDK (not rebuilt): start answers success.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public static void init(Context context, TTAdConfig adConfig) {
    }

    public static void start(Callback callback) {
        // Always succeeds at once here, unlike the SDK.
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }
}
