// Stand-in for the Pangle ad SDK (not rebuilt): what every stand-in ad shares, a TextView "广告 <slot id>" and a ready mediation manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

class StandInAd {

    final AdSlot slot;
    final TextView view;
    private final MediationNativeManager manager;

    StandInAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = new TextView(context);
        view.setText("广告 " + slot.codeId);
        manager = new MediationNativeManager(slot.codeId);
    }

    static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }
}
