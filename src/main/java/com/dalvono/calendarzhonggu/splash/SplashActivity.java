/*
 * Runs the launch screen: after privacy consent it starts the ad SDK and a ten-second progress
 * animation, and that animator acts as the screen's clock. Each animation frame tries to show the
 * first splash ad until it finishes, then the second one. While an ad shows the animator is
 * paused, and cancelling it ends the screen early. Both a natural end and a cancel lead to
 * gotoNextPage and MainActivity. firstDisplayEnd is the state shared between the frame listener
 * and the ad callbacks.
 */
package com.dalvono.calendarzhonggu.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.DecelerateInterpolator;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.dalvono.calendarzhonggu.BuildConfig;
import com.dalvono.calendarzhonggu.MainActivity;
import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.base.BaseActivity;
import com.dalvono.calendarzhonggu.databinding.ActivitySplashBinding;
import com.dalvono.calendarzhonggu.helper.CommDialogHelper;
import com.dalvono.calendarzhonggu.listener.IDialogCallback;
import com.dalvono.calendarzhonggu.risk.SaveInfoManager;
import com.dalvono.calendarzhonggu.risk.event.SelfEvents;
import com.dalvono.calendarzhonggu.risk.manager.RiskManager;
import com.dalvono.calendarzhonggu.risk.manager.UmManager;
import com.obvetro.gremorelib.AdManager;
import com.obvetro.gremorelib.IAdListener;
import com.obvetro.gremorelib.IAdSparkResult;
import com.obvetro.gremorelib.IShowListener;
import com.obvetro.gremorelib.helper.FullInterstitialSecondShower;
import com.obvetro.gremorelib.helper.FullInterstitialShower;
import com.obvetro.gremorelib.helper.SplashSecondShower;
import com.obvetro.gremorelib.helper.SplashShower;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * The one timer for the screen: pausing it freezes progress and the timeout, and cancelling it
     * ends the screen.
     */
    ValueAnimator animator;
    /**
     * Set only when the first splash ad ends; from then on, frames look for the second ad instead
     * of the first.
     */
    private boolean firstDisplayEnd = false;
    private boolean startFirstLoad = false;

    @Override
    public void doInit() {
        // The config task starts before the consent check, so it runs whether or not the policy
        // has been accepted yet.
        RiskManager.executeGetConfigTask();
        if (SaveInfoManager.isAgreePolicy()) {
            startLoading();
        } else {
            showPrivacyDialog();
        }
    }

    void startLoading() {
        if (!SaveInfoManager.isMainExist()) {
            // Startup events are only reported while MainActivity is not alive, and the first
            // launch of the app uses separate keys.
            String key = SaveInfoManager.isFirstStartApp ? "LoadingStartFirst" : "LoadingStart";
            UmManager.reportLogWithTime(key);
        }
        AdManager.init(Utils.getApp(), new IAdListener() {

            @Override
            public void reportAdLog(String eventName, String scene) {
                RiskManager.reportSelfLog(eventName, scene);
            }

            @Override
            public void initComplete() {
                // Both splash ads are preloaded only after init completes, and showOpenAd waits on
                // isInitEnd and isReady before showing.
                SplashShower.preLoad(SplashActivity.this);
                SplashSecondShower.preLoad(SplashActivity.this);
            }
        });
        // Progress goes from 10 to 100 over 10,000 ms and slows toward the end, so the bar starts
        // at 10.
        animator = ValueAnimator.ofInt(10, 100);
        animator.setDuration(10_000);
        animator.setInterpolator(new DecelerateInterpolator());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The device text is set on the first frame that finds it empty, so a later OAID
                // still appears if the first lookup gave nothing.
                if (TextUtils.isEmpty(dataBiding.tvDevInfo.getText())) {
                    dataBiding.tvDevInfo.setText(RiskManager.getConvertOaid());
                }
                dataBiding.progressLine.setProgress((Integer) animation.getAnimatedValue());
                //判断当前显示的开屏是第几开
                if (firstDisplayEnd) {
                    // Polled each frame; if the second ad shows, the animator pauses, and when
                    // that ad ends the cancel path leads to the next page.
                    if (SplashSecondShower.isReady()) {
                        SplashSecondShower.show(dataBiding.adContainer, new IShowListener() {
                            @Override
                            public void onAdShow() {
                                if (animator != null) {
                                    animator.pause();
                                }
                                RiskManager.reportSelfLog(SelfEvents.show_kp_2, "page_loading");
                                if (!SaveInfoManager.isMainExist()) {
                                    String key = SaveInfoManager.isFirstStartApp ? "splash_2_ad_first" : "splash_2_ad";
                                    UmManager.reportLogWithTime(key);
                                }
                                FullInterstitialShower.preLoad(SplashActivity.this, null);
                                FullInterstitialSecondShower.preLoad(SplashActivity.this, null);
                            }

                            @Override
                            public void onAdEnd() {
                                if (animator != null) {
                                    animator.cancel();
                                }
                            }
                        });
                    }
                } else {
                    //第一开还没展示结束，必须要判断初始化是否完成
                    if (AdManager.isInitEnd()) {
                        // Called on every frame until an ad shows, because a paused animator sends
                        // no more frames.
                        showOpenAd();
                    }
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reached when the full ten seconds run out, which is the timeout path.
                RiskManager.cancelAdjustTask();//取消adjust请求
                if (!SaveInfoManager.isMainExist()) {
                    String key = SaveInfoManager.isFirstStartApp ? "LoadingEndFirst" : "LoadingEnd";
                    UmManager.reportLogWithTime(key);
                    if (!RiskManager.isFinalAdjust()) {
                        key = SaveInfoManager.isFirstStartApp ? "FinalAdjustTimeoutFirst" : "FinalAdjustTimeout";
                        UmManager.reportLogWithTime(key);
                    }
                }
                // The cancel path skips this, so the bar only jumps to 100 on the timeout path.
                dataBiding.progressLine.setProgress(100);
                gotoNextPage();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // cancel() calls onAnimationEnd next; with the listeners removed it does not, so
                // the animator finishes through this one only.
                animation.removeAllListeners();
                RiskManager.cancelAdjustTask();//取消adjust请求
                if (!SaveInfoManager.isMainExist()) {
                    String key = SaveInfoManager.isFirstStartApp ? "LoadingEndFirst" : "LoadingEnd";
                    UmManager.reportLogWithTime(key);
                    if (!RiskManager.isFinalAdjust()) {
                        key = SaveInfoManager.isFirstStartApp ? "FinalAdjustTimeoutFirst" : "FinalAdjustTimeout";
                        UmManager.reportLogWithTime(key);
                    }
                }
                gotoNextPage();
            }
        });
        // The OAID is stored only when non-empty, while did is always written under "did", the key
        // ReasonUtils.getDid reads back.
        AdManager.initAdSpark(this, BuildConfig.adSparkChannel, new IAdSparkResult() {

            @Override
            public void onOaidResult(String oaid) {
                if (!TextUtils.isEmpty(oaid)) {
                    RiskManager.setOriginOaid(oaid);
                }
            }

            @Override
            public void onDidResult(String did) {
                SPUtils.getInstance().put("did", did);
            }
        });

        RiskManager.init();
        // Started last, so every listener is attached before the first frame.
        animator.start();
    }

    private void showOpenAd() {
        // With the ad experiment off, no splash ad is shown; once the final adjust check passes,
        // the screen is cut short after 100 ms, and otherwise the next frame checks again or the
        // ten seconds run out.
        if (AdManager.isUseAdExp()) {
            if (SplashShower.isReady()) {
                SplashShower.show(dataBiding.adContainer, new IShowListener() {
                    @Override
                    public void onAdShow() {
                        if (animator != null) {
                            animator.pause();
                        }
                        RiskManager.reportSelfLog(SelfEvents.show_kp_1, "page_loading");
                        if (!SaveInfoManager.isMainExist()) {
                            String key = SaveInfoManager.isFirstStartApp ? "splash_1_ad_first" : "splash_1_ad";
                            UmManager.reportLogWithTime(key);
                        }
                    }

                    @Override
                    public void onAdEnd() {
                        // The flag is set before resuming, so the next frame goes to the second-ad
                        // branch.
                        firstDisplayEnd = true;
                        if (animator != null) {
                            animator.resume();
                        }
                        // The second ad is tried at once; if it is not ready, the resumed animator
                        // keeps polling for it each frame.
                        if (SplashSecondShower.isReady()) {
                            SplashSecondShower.show(dataBiding.adContainer, new IShowListener() {
                                @Override
                                public void onAdShow() {
                                    if (animator != null) {
                                        animator.pause();
                                    }
                                    RiskManager.reportSelfLog(SelfEvents.show_kp_2, "page_loading");
                                    if (!SaveInfoManager.isMainExist()) {
                                        String key = SaveInfoManager.isFirstStartApp ? "splash_2_ad_first" : "splash_2_ad";
                                        UmManager.reportLogWithTime(key);
                                    }
                                    FullInterstitialShower.preLoad(SplashActivity.this, null);
                                    FullInterstitialSecondShower.preLoad(SplashActivity.this, null);
                                }

                                @Override
                                public void onAdEnd() {
                                    if (animator != null) {
                                        animator.cancel();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        } else {//不展示开屏广告
            boolean isFinal = RiskManager.isFinalAdjust();
            if (isFinal) {
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Several frames can queue this runnable within 100 ms; once the first
                        // cancel runs, isRunning turns false and the rest do nothing.
                        if (animator != null && animator.isRunning()) {
                            animator.cancel();
                        }
                    }
                }, 100);
            }
        }
    }

    private void showPrivacyDialog() {
        // Disagreeing closes the screen; agreeing starts the analytics tool, logs consent and
        // begins loading.
        CommDialogHelper.showPrivacyDialog(this, new IDialogCallback() {
            @Override
            public void onCancel() {
                UmManager.reportLogWithTime("PolicyDisagree");
                finish();
            }

            @Override
            public void onSure() {
                UmManager.init();
                UmManager.reportLogWithTime("ProcessStartFirstAfterPolicy");
                UmManager.reportLogWithTime("PolicyAgree");
                startLoading();
            }
        });
    }

    void gotoNextPage() {
        Bundle bundle = new Bundle();
        // Tells MainActivity that it was opened from the splash screen.
        bundle.putBoolean("isFromSplash", true);
        startActivity(MainActivity.class, bundle, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end events bracket the time this screen is visible.
        UmManager.reportPageStart("page_loading");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmManager.reportPageEnd("page_loading");
    }

    @Override
    public int currentLayout() {
        return R.layout.activity_splash;
    }

    /**
     * Empty, so the back button does nothing during the splash.
     */
    @Override
    public void onBackPressed() {

    }
}
