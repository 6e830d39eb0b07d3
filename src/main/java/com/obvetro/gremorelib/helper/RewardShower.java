/*
 * Loads a rewarded video ad for the app's reward slot, shows it as soon as its video is cached,
 * and reports show, reward and end to an IShowListener. Each loadAndShow call makes a new request.
 * The static field only carries the delivered ad from the load callbacks to show and to the eCPM
 * logging. onAdEnd is sent on a null activity, when AdManager.isUseAdExp() is false, on a load
 * error, when the ad is not ready, on close and on a video error.
 */
package com.obvetro.gremorelib.helper;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.obvetro.gremorelib.AdManager;
import com.obvetro.gremorelib.IShowListener;
import com.obvetro.gremorelib.R;
import com.obvetro.gremorelib.utils.AdLogUtils;
import com.obvetro.gremorelib.utils.GlobalAppUtils;

public class RewardShower {

    private static final String TAG = "RewardShower";

    /**
     * The last ad delivered by a load callback. It is not cleared after close, so it stays set
     * until the next load replaces it.
     */
    private static TTRewardVideoAd useRewardVideoAd;

    /**
     * There is no ready check or reuse here. Each call starts a new request and shows the result
     * once its video is cached.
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

        // 构建广告位参数并请求激励视频广告
        AdSlot adSlot = new AdSlot.Builder().setCodeId(GlobalAppUtils.getApp().getString(R.string.reward_code_id))
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        AdManager.get().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogUtils.Log(TAG, "onError = " + message);
                if (showListener != null) {
                    showListener.onAdEnd();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                AdLogUtils.Log(TAG, "onRewardVideoAdLoad");
                // The ad is stored on load but not shown yet. show runs from the cached callback
                // below, which delivers the ad again.
                useRewardVideoAd = ttRewardVideoAd;
            }

            @Override
            public void onRewardVideoCached() {
                AdLogUtils.Log(TAG, "onRewardVideoCached");

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                AdLogUtils.Log(TAG, "onRewardVideoCached 1");
                useRewardVideoAd = ttRewardVideoAd;
                // show checks the manager's ready flag again. A cached ad that still reports not
                // ready ends with onAdEnd and is not shown.
                show(activity, showListener);
            }
        });
    }


    /**
     * Reached only from the cached callback. It checks the activity and the stored ad, then the
     * manager's ready flag, and any failure sends onAdEnd. The interaction listener is attached
     * before showRewardVideoAd so that its callbacks reach showListener.
     */
    private static void show(Activity activity, IShowListener showListener) {

        if (activity == null || useRewardVideoAd == null) {
            if (showListener != null) {
                showListener.onAdEnd();
            }
            AdLogUtils.Log(TAG, "RewardVideoAd is null");
            return;
        }
        if (useRewardVideoAd.getMediationManager() == null || !useRewardVideoAd.getMediationManager().isReady()) {
            if (showListener != null) {
                showListener.onAdEnd();
            }
            AdLogUtils.Log(TAG, "ad not ready");
            return;
        }
        useRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                AdLogUtils.Log(TAG, "onAdShow");
                // The eCPM is logged before the caller gets onAdShow, while the ad is still
                // stored.
                showEcpmInfo();
                if (showListener != null) {
                    showListener.onAdShow();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                AdLogUtils.Log(TAG, "onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                AdLogUtils.Log(TAG, "onAdClose");
                // Closing sends onAdEnd. The ad stays in the field and is not destroyed here.
                if (showListener != null) {
                    showListener.onAdEnd();
                }
            }

            @Override
            public void onVideoComplete() {
                AdLogUtils.Log(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                AdLogUtils.Log(TAG, "onVideoError");
                // A playback error ends the flow for the caller in the same way as a close.
                if (showListener != null) {
                    showListener.onAdEnd();
                }
            }

            /**
             * 奖励验证回调
             */
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,  int errorCode, String errorMsg) {
                AdLogUtils.Log(TAG, "onRewardVerify");
            }

            /**
             * 奖励项发送回调，在此通知发放奖励
             */
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                AdLogUtils.Log(TAG, "onRewardArrived");
                if (showListener != null && isRewardValid) {
                    // The caller is rewarded from this callback, and only for a valid reward, not
                    // from onRewardVerify, which only logs.
                    showListener.onAdReward();
                }
            }

            /**
             * 跳过视频回调
             */
            @Override
            public void onSkippedVideo() {
                AdLogUtils.Log(TAG, "onSkippedVideo");
            }

        });
        useRewardVideoAd.showRewardVideoAd(activity);

    }

    /**
     * 输出eCPM日志
     */
    private static void showEcpmInfo() {
        // Returns without logging when no ad is stored, or when the manager or its show eCPM is
        // null.
        if (useRewardVideoAd == null) {
            return;
        }
        MediationBaseManager mediationManager = useRewardVideoAd.getMediationManager();
        if (mediationManager != null) {
            //获取CPM信息
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
                logEcpmInfo(showEcpm);
            }
        }
    }

    private static void logEcpmInfo(MediationAdEcpmInfo ecpmInfo) {
        // Writes the whole eCPM record as one log entry, one field per line. Concatenation turns a
        // null field into the text null.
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
