// Stand-in for the attribution SDK com.bytedance.applog (not rebuilt): the options initAdSpark sets (none change the stand-in).
package com.bytedance.applog;

public class InitConfig {

    /**
     * Every option is dropped here, unlike the SDK.
     */
    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setLogEnable(boolean enable) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setAutoTrackEnabled(boolean enabled) {
    }

    public void enableDeferredALink() {
    }
}
