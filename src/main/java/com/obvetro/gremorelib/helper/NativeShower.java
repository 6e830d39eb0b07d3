/*
 * Renders express feed ads for the main native slot into a FrameLayout that the caller supplies. A
 * static queue holds the ads from one request for two. loadAndShow uses a queued ad when one
 * exists. Otherwise it requests more, replaces the queue with the response and shows its first ad.
 * show takes the head ad and renders it, and renderToContainer puts the rendered view into the
 * container on success. The listener hears only onAdShow. Load errors, render failures and
 * disabled ads end with no callback.
 */
package com.obvetro.gremorelib.helper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.obvetro.gremorelib.AdManager;
import com.obvetro.gremorelib.IShowListener;
import com.obvetro.gremorelib.R;
import com.obvetro.gremorelib.utils.AdLogUtils;
import com.obvetro.gremorelib.utils.GlobalAppUtils;
import com.obvetro.gremorelib.utils.UIUtils;

import java.util.LinkedList;
import java.util.List;

public class NativeShower {

    private static final String TAG = "NativeShower";

    /**
     * Pending ads. Each show removes the head ad, so a response of two ads covers up to two shows
     * before another load.
     */
    private static LinkedList<TTFeedAd> sCanUseNativeList = new LinkedList<>();

    public static void loadAndShow(Activity activity, FrameLayout adContainer, IShowListener showListener) {
        if (adContainer == null || activity == null) {
            return;
        }
        if (!AdManager.isUseAdExp()) {
            return;
        }
        if (sCanUseNativeList.size() > 0) {
            show(adContainer,showListener);
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(GlobalAppUtils.getApp().getString(R.string.native_code_id))
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(GlobalAppUtils.getApp()), UIUtils.dp2px(GlobalAppUtils.getApp(), 340))
                .setAdCount(2)
                .build();

        AdManager.get().createAdNative(activity).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogUtils.Log(TAG, "onError = " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                AdLogUtils.Log(TAG, "onFeedAdLoad");
                // Clearing first keeps the queue limited to this response's ads.
                sCanUseNativeList.clear();
                sCanUseNativeList.addAll(list);
                show(adContainer,showListener);
            }
        });
    }

    private static void show(FrameLayout adContainer, IShowListener showListener) {
        if (adContainer == null || sCanUseNativeList.isEmpty()) {
            return;
        }
        if (!AdManager.isUseAdExp()) {
            return;
        }
        // The ad leaves the queue here even if the express check below skips it, so a non-express
        // ad is discarded.
        final TTFeedAd current = sCanUseNativeList.poll();
        MediationNativeManager mediationNativeManager = current.getMediationManager();
        if (mediationNativeManager == null || !mediationNativeManager.isExpress()) {
            return;
        }
        current.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view, float v, float v1, boolean b) {
                // Placement waits for a successful render. On a render failure the container is
                // left unchanged.
                renderToContainer(adContainer, current);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                AdLogUtils.Log(TAG, "onRenderFail = " + msg);
            }

            @Override
            public void onAdClick() {
                AdLogUtils.Log(TAG, "onAdClick ");
            }

            @Override
            public void onAdShow() {
                if (showListener != null) {
                    showListener.onAdShow();
                }
                AdLogUtils.Log(TAG, "onAdShow ");
            }
        });
        current.render();


    }

    private static void renderToContainer(FrameLayout container, TTFeedAd ttFeedAd) {
        if (container == null || ttFeedAd == null) {
            return;
        }
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        View feedAdView = ttFeedAd.getAdView();
        // An Android view can have only one parent, so the ad view is detached before it is added.
        // The container is emptied so that only this ad remains in it.
        UIUtils.removeFromParent(feedAdView);
        container.removeAllViews();
        container.addView(feedAdView);
    }
}
