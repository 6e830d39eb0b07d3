/*
 * Loads, holds and shows one full-screen video ad for the app's interstitial slot, and reports to
 * an IShowListener. A single static field holds the loaded ad. The load callbacks write it,
 * isReady reads it, and show plays it and then destroys and clears it when the ad closes.
 * loadAndShow and preAdShow show a ready ad at once, or request one and show it when its video is
 * cached. preLoad only fills the field for a later show. In loadAndShow, preAdShow and show, an
 * early exit or a failure sends onAdEnd to the listener so the caller can go on.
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

public class FullInterstitialShower {

    private static final String TAG = "FullInterstitialShower";


    /**
     * The ad shared by every method here. It is null until a load callback sets it, and null again
     * after onAdClose destroys it. Being static, it outlives the activity it was loaded with.
     */
    private static TTFullScreenVideoAd useShowFullScreenVideoAd;

    /**
     * When isReady is true, the stored ad is shown with no request. Otherwise an ad is requested
     * from the interstitial code id and shown from onFullScreenVideoCached(ad). The listener gets
     * onAdEnd on a null activity, when AdManager.isUseAdExp() is false, or on a load error.
     */
    public static void loadAndShow(Activity activity, IShowListener showListener) {
        if (activity == null) {
            if (showListener != null) {
                showListener.onAdEnd();
            }
            return;
        }
        if (!AdManager.isUseAdExp()) {
            if (showListener != null) {
                showListener.onAdEnd();
            }
            return;
        }

        if (isReady()) {
            show(activity, showListener);
            return;
        }

        // 构建广告位参数并请求全屏视频广告
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(GlobalAppUtils.getApp().getString(R.string.interstitial_code_id))
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)                 //静音
                        .setVolume(0.1f)                //音量
                        .setBidNotify(true)                     //是否上报 竞胜 竞败
                        .build())
                .build();
        // The anonymous listener captures activity and showListener and uses them only when the
        // callbacks arrive, after this method has returned.
        AdManager.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogUtils.Log(TAG, "onError = " + message);
                if (showListener != null) {
                    showListener.onAdEnd();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdLogUtils.Log(TAG, "onFullScreenVideoLoaded");
                // Loading alone shows nothing. The ad is stored so that isReady can see it, and
                // showing waits for the cached callback below.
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
                // show still checks isReady here. If the mediation manager reports not ready, the
                // listener gets onAdEnd and the ad is not shown.
                show(activity, showListener);
            }
        });
    }


    /**
     * Fills the shared field ahead of a later show, using the same slot settings as loadAndShow.
     * It shows nothing and does not call the listener. It returns at once for a null activity or
     * when an ad is already ready. It does not check AdManager.isUseAdExp(), so it loads even when
     * show would refuse.
     */
    public static void preLoad(Activity activity, IShowListener listener) {
        if (activity == null) {
            return;
        }
        if (isReady()) {
            return;
        }

        // 构建广告位参数并预加载全屏视频广告
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(GlobalAppUtils.getApp().getString(R.string.interstitial_code_id))
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)                 //静音
                        .setVolume(0.1f)                //音量
                        .setBidNotify(true)                     //是否上报 竞胜 竞败
                        .build())
                .build();
        AdManager.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed preload is only logged. The field keeps its old value, and a later
                // loadAndShow requests again.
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
                useShowFullScreenVideoAd = ad;
            }
        });
    }

    /**
     * True only when an ad is stored, it has a mediation manager, and that manager reports ready.
     */
    public static boolean isReady() {
        return useShowFullScreenVideoAd != null && useShowFullScreenVideoAd.getMediationManager() != null && useShowFullScreenVideoAd.getMediationManager().isReady();
    }


    /**
     * Shows a ready ad; with none ready, loadAndShow loads a fresh one first.
     */
    public static void preAdShow(Activity activity, IShowListener listener) {
        if (activity == null) {
            if (listener != null) {
                listener.onAdEnd();
            }
            AdLogUtils.Log(TAG, "FullScreenVideoAd is null");
            return;
        }
        if (!AdManager.isUseAdExp()) {
            if (listener != null) {
                listener.onAdEnd();
            }
            return;
        }
        if (!isReady()) {
            loadAndShow(activity, listener);
        } else {
            show(activity, listener);
        }
    }

    /**
     * Checks the isUseAdExp switch, the activity and readiness, in that order, and any failed
     * check sends onAdEnd. The interaction listener is attached before showFullScreenVideoAd so
     * that the show and close callbacks reach showListener.
     */
    public static void show(Activity activity, IShowListener showListener) {
        if (!AdManager.isUseAdExp()) {
            if (showListener != null) {
                showListener.onAdEnd();
            }
            return;
        }
        if (activity == null) {
            if (showListener != null) {
                showListener.onAdEnd();
            }
            AdLogUtils.Log(TAG, "FullScreenVideoAd is null");
            return;
        }
        if (!isReady()) {
            if (showListener != null) {
                showListener.onAdEnd();
            }
            AdLogUtils.Log(TAG, "ad not ready");
            return;
        }
        useShowFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                AdLogUtils.Log(TAG, "onAdShow");
                if (showListener != null) {
                    showListener.onAdShow();
                }
                showEcpmInfo();
            }

            @Override
            public void onAdVideoBarClick() {
                AdLogUtils.Log(TAG, "onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                AdLogUtils.Log(TAG, "onAdClose");
                if (showListener != null) {
                    showListener.onAdEnd();
                }
                // After destroy and clear, the next call sees isReady as false and loads a new ad,
                // so a closed ad is not shown again.
                if (useShowFullScreenVideoAd != null) {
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
        useShowFullScreenVideoAd.showFullScreenVideoAd(activity);
    }


    /**
     * 输出eCPM日志
     */
    private static void showEcpmInfo() {
        // Returns without logging when the ad was already cleared, or when the manager or its show
        // eCPM is null.
        if (useShowFullScreenVideoAd == null) {
            return;
        }
        MediationBaseManager mediationManager = useShowFullScreenVideoAd.getMediationManager();
        if (mediationManager != null) {
            //获取CPM信息
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
                logEcpmInfo(showEcpm);
            }
        }
    }

    private static void logEcpmInfo(MediationAdEcpmInfo ecpmInfo) {
        // Writes the whole eCPM record as one log entry, one field per line. Values are joined by
        // string concatenation, so a null field shows as the text null.
        AdLogUtils.Log(TAG, "EcpmInfo: " + "\nSdkName: " + ecpmInfo.getSdkName() +
                ",\nCustomSdkName: " + ecpmInfo.getCustomSdkName() +
                ",\nSlotId: " + ecpmInfo.getSlotId() +
                ",\nEcpm: " + ecpmInfo.getEcpm() +
                ",\nReqBiddingType: " + ecpmInfo.getReqBiddingType() +
                ",\nErrorMsg: " + ecpmInfo.getErrorMsg() +
                ",\nRequestId: " + ecpmInfo.getRequestId() +
                ",\nRitType: " + ecpmInfo.getRitType() +
                ",\nAbTestId: " + ecpmInfo.getAbTestId() +
                ",\nScenarioId: " + ecpmInfo.getScenarioId() +
                ",\nSegmentId: " + ecpmInfo.getSegmentId() +
                ",\nChannel: " + ecpmInfo.getChannel() +
                ",\nSubChannel: " + ecpmInfo.getSubChannel() +
                ",\ncustomData: " + ecpmInfo.getCustomData());
    }
}
