// Stand-in for the Pangle ad SDK (not rebuilt): a feed ad; render() answers render success and onAdShow.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTFeedAd extends StandInAd {

    private MediationExpressRenderListener renderListener;

    TTFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        post(new Runnable() {
            @Override
            public void run() {
                // Render never fails here, unlike the SDK.
                renderListener.onRenderSuccess(view, slot.width, slot.height, true);
                renderListener.onAdShow();
            }
        }, 0);
    }

    public View getAdView() {
        return view;
    }
}
