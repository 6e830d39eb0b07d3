/*
 * Loads, caches and shows a full-screen splash ad from the ad SDK for the unit whose ID is the
 * string resource splash_code_id, and reports each stage to an IShowListener. preLoad and
 * loadAndShow both store a loaded ad in the static useSplashAd. isReady tests it, and show
 * attaches its view to the given container. A ready ad left by an earlier preload is shown without
 * a new request. When the ad closes, the container is hidden, the listener gets onAdEnd, and the
 * ad is destroyed and cleared, so the next show needs a new load.
 */
package com.obvetro.gremorelib.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.obvetro.gremorelib.AdManager;
import com.obvetro.gremorelib.IShowListener;
import com.obvetro.gremorelib.R;
import com.obvetro.gremorelib.utils.AdLogUtils;
import com.obvetro.gremorelib.utils.GlobalAppUtils;
import com.obvetro.gremorelib.utils.UIUtils;

public class SplashShower {

    private static final String TAG = "SplashShower";

    //使用的广告
    private static CSJSplashAd useSplashAd;

    /**
     * Calls onAdEnd and returns if activity or adContainer is null or AdManager.isUseAdExp() is
     * false. A ready cached ad is shown directly; otherwise an ad is requested and shown on load.
     */
    public static void loadAndShow(final Activity activity, final ViewGroup adContainer, final IShowListener showListener) {
        if (activity == null || adContainer == null) {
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
            show(adContainer, showListener);
            return;
        }
        // The requested image size matches the activity's screen width and height in pixels.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(GlobalAppUtils.getApp().getString(R.string.splash_code_id))
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(activity), UIUtils.getScreenHeightInPx(activity))
                .build();
        AdManager.get().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                //nothing
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                AdLogUtils.Log(TAG, "onSplashRenderFail:" + csjAdError.getCode() + ":" + csjAdError.getMsg());
                // The shown view stays empty, so the container is hidden and the caller released.
                adContainer.setVisibility(View.GONE);
                if (showListener != null) {
                    showListener.onAdEnd();
                }
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Storing the ad first is what lets show's isReady check pass; in this class the
                // view is attached before onAdLoadEnd is reported.
                useSplashAd = csjSplashAd;
                //判断 activity 是否已经处于销毁状态了
                if (activity != null && !activity.isDestroyed()) {
                    show(adContainer, showListener);
                }
                if (showListener != null) {
                    showListener.onAdLoadEnd();
                }
                AdLogUtils.Log(TAG, "onSplashLoadSuccess:");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Only onAdLoadEnd is sent here; the container is left as it was.
                if (showListener != null) {
                    showListener.onAdLoadEnd();
                }
                AdLogUtils.Log(TAG, "onSplashLoadFail:" + csjAdError.getCode() + ":" + csjAdError.getMsg());
            }
        }, 3500);
    }

    /**
     * Requests an ad only to fill useSplashAd, with no container or listener. It skips the request
     * when a ready ad is already held.
     */
    public static void preLoad(Activity activity) {
        if (activity == null) {
            return;
        }
        if (isReady()) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(GlobalAppUtils.getApp().getString(R.string.splash_code_id))
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(activity), UIUtils.getScreenHeightInPx(activity))
                .build();
        AdManager.get().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                //nothing
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // Preload failures are only logged; any ad already held is left in place.
                AdLogUtils.Log(TAG, "onSplashRenderFail:" + csjAdError.getCode() + ":" + csjAdError.getMsg());
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                useSplashAd = csjSplashAd;
                AdLogUtils.Log(TAG, "onSplashLoadSuccess:");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                AdLogUtils.Log(TAG, "onSplashLoadFail:" + csjAdError.getCode() + ":" + csjAdError.getMsg());
            }
        }, 3500);
    }

    /**
     * Returns false when no ad is held or it lacks a mediation manager, so callers never
     * dereference null; otherwise the manager's own ready state decides.
     */
    public static boolean isReady() {
        if (useSplashAd == null) {
            return false;
        }
        if (useSplashAd.getMediationManager() == null) {
            return false;
        }
        return useSplashAd.getMediationManager().isReady();
    }

    /**
     * The same two guards as loadAndShow apply, and either failure calls onAdEnd so the caller is
     * not left waiting.
     */
    public static void show(final ViewGroup adContainer, final IShowListener showListener) {
        if (!AdManager.isUseAdExp()) {
            if (showListener != null) {
                showListener.onAdEnd();
            }
            return;
        }
        if (!isReady()) {
            if (showListener != null) {
                showListener.onAdEnd();
            }
            return;
        }
        useSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                if (showListener != null) {
                    showListener.onAdShow();
                }
                AdLogUtils.Log(TAG, "onSplashAdShow:");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                // Closing hides the container and releases the caller, then destroys the ad's
                // mediation manager and nulls the field, so isReady returns false until another
                // load succeeds.
                adContainer.setVisibility(View.GONE);
                if (showListener != null) {
                    showListener.onAdEnd();
                }
                if (useSplashAd != null) {
                    useSplashAd.getMediationManager().destroy();
                    useSplashAd = null;
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                //nothing
            }
        });
        if (adContainer.getVisibility() != View.VISIBLE) {
            adContainer.setVisibility(View.VISIBLE);
        }
        View splashView = useSplashAd.getSplashView();
        // The splash view is detached from any earlier parent, because addView throws if a View
        // already has one.
        UIUtils.removeFromParent(splashView);
        // Removing all children leaves the ad view as the container's only child.
        adContainer.removeAllViews();
        adContainer.addView(splashView);
    }
}
