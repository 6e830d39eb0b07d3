/*
 * Loads banner express ads through AdManager.get(), keeps them in a static queue, and puts one
 * into a caller's FrameLayout per call. loadAndShow takes a queued ad when there is one. Otherwise
 * it requests two ads, replaces the queue with the result and shows the first. For example, the
 * first call loads two ads and shows one, the second call shows the other with no request, and the
 * third call requests again. The dislike callback hides the container, and the next successful
 * show makes it visible again.
 */
package com.obvetro.gremorelib.helper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.obvetro.gremorelib.AdManager;
import com.obvetro.gremorelib.R;
import com.obvetro.gremorelib.utils.AdLogUtils;
import com.obvetro.gremorelib.utils.GlobalAppUtils;
import com.obvetro.gremorelib.utils.UIUtils;

import java.util.LinkedList;
import java.util.List;

public class BannerShower {
    private static final String TAG = "BannerShower";
    /**
     * Shared by every activity and container, and lasts as long as the process; ads leave it only
     * when show polls them.
     */
    private static LinkedList<TTNativeExpressAd> useBannerList = new LinkedList<>();

    public static void loadAndShow(Activity activity, FrameLayout adContainer) {
        if (adContainer == null || activity == null) {
            return;
        }
        // No request is made until AdManager.setUseAdExp(true) has been called.
        if(!AdManager.isUseAdExp()){
            return;
        }
        if (!useBannerList.isEmpty()) {
            show(activity, adContainer);
            return;
        }
        // Asks for two ads, sized to the full screen width in pixels and 150 dp high.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(GlobalAppUtils.getApp().getString(R.string.banner_code_id))
                .setAdCount(2)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(GlobalAppUtils.getApp()), UIUtils.dp2px(GlobalAppUtils.getApp(), 150))
                .build();
        //请求广告，对请求回调的广告作渲染处理
        AdManager.get().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error is only logged, and the container is left as it was.
                AdLogUtils.Log(TAG, "onError = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Cleared first so any leftover ads are replaced by the new batch.
                useBannerList.clear();
                useBannerList.addAll(list);
                // Uses the activity and container captured from the request, so they must still be
                // valid when the callback arrives.
                show(activity, adContainer);
            }
        });
    }

    private static void show(Activity activity, FrameLayout adContainer) {
        if(adContainer != null && !useBannerList.isEmpty()){
            // poll removes the head of the queue, so each loaded ad is shown at most once.
            TTNativeExpressAd bannerAd = useBannerList.poll();
            bannerAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    //用户选择不喜欢原因后，移除广告展示
                    if (adContainer != null) {
                        // Setting GONE also hides the container from later layouts until a later
                        // show sets it back to VISIBLE.
                        adContainer.removeAllViews();
                        adContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });

            bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int i) {
                    AdLogUtils.Log(TAG, "onAdClicked ");
                }

                @Override
                public void onAdShow(View view, int i) {
                    AdLogUtils.Log(TAG, "onAdShow ");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    AdLogUtils.Log(TAG, "onRenderFail ");
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    AdLogUtils.Log(TAG, "onRenderSuccess ");
                }
            });

            // If the ad has no view, it has still left the queue but nothing is added.
            View bannerView = bannerAd.getExpressAdView();
            if (bannerView != null && adContainer != null) {
                if(adContainer.getVisibility() != View.VISIBLE){
                    adContainer.setVisibility(View.VISIBLE);
                }
                // Cleared first so the container holds only one banner at a time.
                adContainer.removeAllViews();
                adContainer.addView(bannerView);
            }
        }
    }

}
