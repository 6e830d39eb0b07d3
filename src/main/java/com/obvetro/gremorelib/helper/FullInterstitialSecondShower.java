/*
 * Loads and shows vertical full-screen video ads from the interstitial_code_2_id slot, holding at
 * most one ad in a static field. preLoad fetches an ad without showing it. loadAndShow either
 * shows a ready ad at once or loads one and shows it when the cached callback arrives. show checks
 * the switch, the ad and its readiness, and calls onAdEnd on each of these exits. Closing the ad
 * reports onAdEnd, then destroys the ad and clears the field, so the next call loads a fresh one.
 */
package com.obvetro.gremorelib.helper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.obvetro.gremorelib.AdManager;
import com.obvetro.gremorelib.IShowListener;
import com.obvetro.gremorelib.R;
import com.obvetro.gremorelib.utils.AdLogUtils;
import com.obvetro.gremorelib.utils.GlobalAppUtils;

/**
 * 全屏视频插页广告
 */
public class FullInterstitialSecondShower {
    private static final String TAG = "FullInterstitialSecondShower";
    /**
     * Shared by preLoad, loadAndShow and show. It is set by both load callbacks and cleared only
     * in onAdClose, after destroy.
     */
    private static TTFullScreenVideoAd useShowFullScreenVideoAd;

    public static void loadAndShow(Activity activity, IShowListener showListener) {
        if (activity == null) {
            // onAdEnd lets the caller continue with its flow even though no ad is shown.
            if(showListener != null){
                showListener.onAdEnd();
            }
            return;
        }
        if(!AdManager.isUseAdExp()){
            if(showListener != null){
                showListener.onAdEnd();
            }
            return;
        }
        // A ready ad, for example one fetched earlier by preLoad, is shown without a new request.
        if(isReady()){//加载完成了
            show(activity, showListener);
            return;
        }
        //创建全屏视频广告位请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(GlobalAppUtils.getApp().getString(R.string.interstitial_code_2_id)) //广告位id
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：竖屏
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)//激励视频建议传false
                        .setVolume(0.1f)//在0.1-1之间。未设置取系统音量大小
                        .setBidNotify(true)
                        .build())
                .build();
        //请求广告，调用全屏视频广告异步请求接口
        AdManager.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogUtils.Log(TAG, "onError = " + message);
                // The caller is told the ad ended so it is not left waiting after a failed load.
                if(showListener != null){
                    showListener.onAdEnd();
                }
            }
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdLogUtils.Log(TAG, "onFullScreenVideoLoaded");
                // Stored but not shown yet; showing waits for the cached callback, once the video
                // is ready.
                useShowFullScreenVideoAd = ad;
            }
            @Override
            public void onFullScreenVideoCached() {
                AdLogUtils.Log(TAG, "onFullScreenVideoCached");
            }
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                AdLogUtils.Log(TAG, "onFullScreenVideoCached");
                useShowFullScreenVideoAd = ad;
                // Reached only after the video is cached; show still checks readiness before
                // displaying anything.
                show(activity, showListener);
            }
        });
    }

    /**
     * Null-safe: it is false when no ad is held or the ad has no mediation manager; otherwise the
     * manager's own isReady decides.
     */
    public static boolean isReady() {
        return useShowFullScreenVideoAd != null && useShowFullScreenVideoAd.getMediationManager() != null && useShowFullScreenVideoAd.getMediationManager().isReady();
    }

    /**
     * Unlike loadAndShow, this does not check useAdExp, and it returns at once when a ready ad is
     * already held; the ad it loads is only stored.
     */
    public static void preLoad(Activity activity, IShowListener showListener) {
        if (activity == null) {
            return;
        }
        if(isReady()){//加载完成了
            return;
        }
        //创建全屏视频广告位请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(GlobalAppUtils.getApp().getString(R.string.interstitial_code_2_id)) //广告位id
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：竖屏
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)//激励视频建议传false
                        .setVolume(0.1f)//在0.1-1之间。未设置取系统音量大小
                        .setBidNotify(true)
                        .build())
                .build();
        //请求广告，调用全屏视频广告异步请求接口
        AdManager.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Errors here are only logged; no listener is called.
                AdLogUtils.Log(TAG, "onError = " + message);
            }
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdLogUtils.Log(TAG, "onFullScreenVideoLoaded");
                useShowFullScreenVideoAd = ad;
            }
            @Override
            public void onFullScreenVideoCached() {
                AdLogUtils.Log(TAG, "onFullScreenVideoCached");
            }
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                AdLogUtils.Log(TAG, "onFullScreenVideoCached");
                // Stored for a later loadAndShow, which finds it through isReady.
                useShowFullScreenVideoAd = ad;
            }
        });
    }

    private static void show(Activity activity, IShowListener showListener){
        // Checked again because show can run from the asynchronous cached callback, after the
        // switch may have been turned off.
        if(!AdManager.isUseAdExp()){
            if(showListener != null){
                showListener.onAdEnd();
            }
            return;
        }
        if(activity == null || useShowFullScreenVideoAd == null) {
            if(showListener != null){
                showListener.onAdEnd();
            }
            AdLogUtils.Log(TAG, "FullScreenVideoAd is null");
            return;
        }
        if(!isReady()){
            if(showListener != null){
                showListener.onAdEnd();
            }
            AdLogUtils.Log(TAG, "ad not ready");
            return;
        }
        // A new listener is set on every show, so the callbacks go to this call's showListener.
        useShowFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                AdLogUtils.Log(TAG, "onAdShow");
                if(showListener != null){
                    showListener.onAdShow();
                }
                // Runs after the caller's onAdShow, and only logs the eCPM details of the ad being
                // shown.
                showEcpmInfo();
            }
            @Override
            public void onAdVideoBarClick() {
                AdLogUtils.Log(TAG, "onAdVideoBarClick");
            }
            @Override
            public void onAdClose() {
                AdLogUtils.Log(TAG, "onAdClose");
                if(showListener != null){
                    // Reports the end before destroying the ad, so the caller hears it even if
                    // destroy fails.
                    showListener.onAdEnd();
                }
                if(useShowFullScreenVideoAd != null) {
                    // Destroying the ad and clearing the field makes isReady false, so the next
                    // loadAndShow requests a new ad.
                    useShowFullScreenVideoAd.getMediationManager().destroy();
                    useShowFullScreenVideoAd = null;
                }
            }
            @Override
            public void onVideoComplete() {
                AdLogUtils.Log(TAG, "onVideoComplete");
            }
            // A skip only logs; onAdClose reports onAdEnd once when the ad is closed.
            @Override
            public void onSkippedVideo() {
                AdLogUtils.Log(TAG, "onSkippedVideo");
            }
        });
        // Needs an activity that is still in the foreground; the result comes back through the
        // listener set above.
        useShowFullScreenVideoAd.showFullScreenVideoAd(activity);
    }

    /**
     * Reads the shown ad's eCPM from its mediation manager and logs it; nothing is logged when the
     * ad, its manager or the eCPM info is null.
     */
    private static void showEcpmInfo() {
        if(useShowFullScreenVideoAd == null)
            return;
        MediationBaseManager mediationBaseManager = useShowFullScreenVideoAd.getMediationManager();
        if(mediationBaseManager != null){
            MediationAdEcpmInfo mediationAdEcpmInfo = mediationBaseManager.getShowEcpm();
            if (mediationAdEcpmInfo != null) {
                logEcpmInfo(mediationAdEcpmInfo);
            }
        }
    }

    private static void logEcpmInfo(MediationAdEcpmInfo mediationAdEcpmInfo) {
        // Has fourteen %s placeholders that match the fourteen arguments below in order, so add or
        // remove them in pairs.
        String formatString = "EcpmInfo: \nSdkName: %s,\nCustomSdkName: %s,\nSlotId: %s,\nEcpm: %s,\nReqBiddingType: %s,\nErrorMsg: %s,\nRequestId: %s,\nRitType: %s,\nAbTestId: %s,\nScenarioId: %s,\nSegmentId: %s,\nChannel: %s,\nSubChannel: %s,\ncustomData: %s";
        String format = String.format(formatString,
                mediationAdEcpmInfo.getSdkName(),
                mediationAdEcpmInfo.getCustomSdkName(),
                mediationAdEcpmInfo.getSlotId(),
                mediationAdEcpmInfo.getEcpm(),
                mediationAdEcpmInfo.getReqBiddingType(),
                mediationAdEcpmInfo.getErrorMsg(),
                mediationAdEcpmInfo.getRequestId(),
                mediationAdEcpmInfo.getRitType(),
                mediationAdEcpmInfo.getAbTestId(),
                mediationAdEcpmInfo.getScenarioId(),
                mediationAdEcpmInfo.getSegmentId(),
                mediationAdEcpmInfo.getChannel(),
                mediationAdEcpmInfo.getSubChannel(),
                mediationAdEcpmInfo.getCustomData()
        );

        AdLogUtils.Log(TAG, format);
    }
}
