/*
 * Loads draw-style feed ads two at a time into a static queue and shows one per call in a caller's
 * FrameLayout. loadAndShow uses a queued ad when one is left and otherwise requests a new batch,
 * which replaces the queue and shows its first ad. show polls one ad and renders it only when its
 * mediation manager reports an express ad. The view is attached later, in the render-success
 * callback, by renderToContainer.
 */
package com.obvetro.gremorelib.helper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.obvetro.gremorelib.AdManager;
import com.obvetro.gremorelib.R;
import com.obvetro.gremorelib.utils.AdLogUtils;
import com.obvetro.gremorelib.utils.GlobalAppUtils;
import com.obvetro.gremorelib.utils.UIUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Draw信息流广告
 */
public class DrawerShower {
    private static final String TAG = "NativeShower";
    /**
     * Shared across all callers for the life of the process; each show call removes one ad.
     */
    private static LinkedList<TTFeedAd> sCanUseDrawList = new LinkedList<>();

    public static void loadAndShow(Activity activity, FrameLayout adContainer) {
        if (adContainer == null || activity == null) {
            return;
        }
        // Nothing is requested until AdManager.setUseAdExp(true) has been called.
        if(!AdManager.isUseAdExp()){
            return;
        }
        // A leftover ad from the last batch is shown without a new request; for example, the
        // second call after a two-ad load uses the remaining one.
        if(sCanUseDrawList.size() > 0){
            show(adContainer);
            return;
        }
        //创建feedid广告位请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(GlobalAppUtils.getApp().getString(R.string.draw_code_id))
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(GlobalAppUtils.getApp()), UIUtils.dp2px(GlobalAppUtils.getApp(), 340))//必传参数（表示请求的模板广告的大小）在使用模板广告的时候无效，但不能不传
                .setAdCount(2)//请求广告数量
                .build();
        //调用feed广告异步请求接口
        AdManager.get().createAdNative(activity).loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogUtils.Log(TAG, "onError = " + message);
            }
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                AdLogUtils.Log(TAG, "onDrawFeedAdLoad");
                // Cleared so the new batch replaces any ads still queued.
                sCanUseDrawList.clear();
                sCanUseDrawList.addAll(list);
                DrawerShower.show(adContainer);
            }
        });
    }
    private static void show(FrameLayout adContainer){
        if(adContainer != null && !sCanUseDrawList.isEmpty()){
            // Removed from the queue before rendering, so even an ad that fails to render is not
            // tried again.
            final TTFeedAd current = sCanUseDrawList.poll();
            MediationNativeManager mediationNativeManager = current.getMediationManager();
            // Only express ads are rendered; for a null manager or a non-express ad, nothing is
            // added to the container.
            if(mediationNativeManager != null && mediationNativeManager.isExpress()){
                current.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        // The view is attached only once rendering has succeeded, so a failed
                        // render leaves the container as it was.
                        DrawerShower.renderToContainer(adContainer, current);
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
                        AdLogUtils.Log(TAG, "onAdShow ");
                    }
                });
                // Starts rendering, and the result arrives through the listener set just above.
                current.render();
            }
        }
    }

    /**
     * Makes the container visible, detaches the ad view from any earlier parent and then adds it
     * as the container's only child.
     */
    private static void renderToContainer(FrameLayout adContainer, TTFeedAd current) {
        if(adContainer != null && current != null){
            if(adContainer.getVisibility() != View.VISIBLE){
                adContainer.setVisibility(View.VISIBLE);
            }
            View adView = current.getAdView();
            // An Android View can have only one parent, and addView throws if the view is still
            // attached elsewhere.
            UIUtils.removeFromParent(adView);
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }
}
