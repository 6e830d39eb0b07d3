// Stand-in for the Pangle ad SDK (not rebuilt): a splash ad; onSplashAdShow once its view is attached, onSplashAdClose 3 s later.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class CSJSplashAd extends StandInAd {

    private SplashAdListener listener;

    CSJSplashAd(Context context, AdSlot slot) {
        super(context, slot);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onSplashAdShow(CSJSplashAd.this);
                // Close fires 3 s after show with closeType 0, and onSplashAdClick is never
                // called, unlike the real splash ad, which reports user clicks.
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSplashAdClose(CSJSplashAd.this, 0);
                    }
                }, 3000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdClick(CSJSplashAd ad);
    }
}
