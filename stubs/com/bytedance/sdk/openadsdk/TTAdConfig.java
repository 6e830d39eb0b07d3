// Stand-in for the Pangle ad SDK (not rebuilt): the config AdManager builds.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    /**
     * Every option is dropped here, unlike the SDK.
     */
    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder customController(TTCustomController customController) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
