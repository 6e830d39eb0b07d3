// Stand-in for the Pangle ad SDK (not rebuilt): a feed ad's manager; every stand-in ad is express.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {

    public MediationNativeManager(String slotId) {
        super(slotId);
    }

    public boolean isExpress() {
        return true;
    }
}
