/*
 * Wraps two ad-related SDKs behind static methods: AppLog for attribution and event reporting, and
 * TTAdSdk with mediation for loading ads. init stores the Application in GlobalAppUtils and starts
 * TTAdSdk. The showers later read that Application and call get() to build their ad loaders.
 * initAdSpark separately starts AppLog and passes device IDs back through an IAdSparkResult.
 * Static flags shared by the whole process record whether each SDK has started. useAdExp is the
 * switch that the showers' loadAndShow methods check before requesting any ad.
 */
package com.obvetro.gremorelib;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.obvetro.gremorelib.utils.AdLogUtils;
import com.obvetro.gremorelib.utils.GlobalAppUtils;

import java.util.Map;

import org.json.JSONObject;

public class AdManager {
    /**
     * Event name that appLogRegister sends through appLogEvent.
     */
    public static final String REGISTER = "grown_attribution_event_register";
    /**
     * Set only when TTAdSdk.start reports success; a failure leaves it false, so a later init call
     * starts the SDK again.
     */
    private static boolean isInit;
    /**
     * True once TTAdSdk.start has answered, whether it succeeded or failed.
     */
    private static boolean isInitEnd;
    /**
     * Set only after AppLog.init has been called, so later initAdSpark calls return at once.
     */
    private static boolean isInitSpark;

    /**
     * 是否使用全新的广告
     */
    private static boolean useAdExp = false;

    /**
     * 外部设置是否使用AdExp
     * @param useExp
     */
    public static void setUseAdExp(boolean useExp, String log){
        // Defaults to false; while it is false, the loadAndShow methods of BannerShower,
        // DrawerShower and FullInterstitialSecondShower return without requesting ads, so ads
        // appear only after this is called with true.
        useAdExp = useExp;
    }

    public static boolean isUseAdExp(){
        return useAdExp;
    }

    /**
     * Starts AppLog attribution at most once per process. A null activity returns without setting
     * the flag, so a later call can still initialise. The App ID comes from this library's string
     * resource and the channel from the caller.
     */
    public static void initAdSpark(Activity activity, String channelCode, IAdSparkResult sparkResult) {
        if (activity == null) {
            return;
        }
        if(isInitSpark){
            return;
        }
        InitConfig config = new InitConfig(
                GlobalAppUtils.getApp().getString(R.string.adspark_app_id),
                channelCode);//在这里第一个参数是App ID，第二个参数是渠道，随便填写一个字符串即可
        config.setUriConfig(0);//UriConfig 非国内可设置为UriConfig.DEFAULT_FOREIGN
        AppLog.setEncryptAndCompress(true);//打开传输加密
        config.setLogEnable(false);//非调试模式下，需要设置为false来关闭控制台打印，反之建议打开，便于排查错误。
        // The attribution and deep-link callbacks have empty bodies, so their results are not
        // passed on to the caller.
        AppLog.setALinkListener(new IALinkListener() {

            @Override
            public void onAttributionFailedCallback(Exception e) {

            }

            @Override
            public void onAttributionData(Map<String, String> map, Exception e) {

            }

            @Override
            public void onALinkData(Map<String, String> map, Exception e) {

            }
        });
        // Attached before AppLog.init, so IDs reported while AppLog starts reach it. onIdLoaded
        // and onRemoteIdGet both forward a non-empty DID, so onDidResult can be called more than
        // once for one start.
        AppLog.addDataObserver(new IDataObserver() {
            @Override
            public void onIdLoaded(String did, String iid, String ssid) {
                AppLog.getDid();
                AdLogUtils.Log("SelfAdManager", "onIdLoaded = " + did);
                // sparkResult may be null, and an empty or null DID is not forwarded.
                if (sparkResult != null && !TextUtils.isEmpty(did)) {
                    sparkResult.onDidResult(did);//获取到DID
                }
            }
            @Override
            public void onRemoteIdGet(boolean changed, String oldDid, String newDid, String oldIid, String newIid, String oldSsid, String newSsid) {
                AppLog.getDid();
                AdLogUtils.Log("SelfAdManager", "onRemoteIdGet = " + newDid);
                if (!TextUtils.isEmpty(newDid) && sparkResult != null) {
                    sparkResult.onDidResult(newDid);//获取到DID
                }
            }
            @Override
            public void onRemoteAbConfigGet(boolean isNewUser, JSONObject jsonObject) {
                AdLogUtils.Log("---测试---返回全部进组信息", "" + jsonObject.toString());
            }
            @Override
            public void onAbVidsChange(String vids,String hitVids) {

            }
            @Override
            public void onRemoteConfigGet(boolean isUpdate, JSONObject jsonObject){

            }
        });
        // Auto start lets AppLog begin as soon as init runs; automatic UI event tracking stays off
        // and deferred deep links are enabled.
        config.setAutoStart(true);
        config.setAutoTrackEnabled(false);
        config.enableDeferredALink();
        AppLog.init(activity, config,activity);

        // Adds csj_attribution with value 1 to the header AppLog sends with its reports.
        AppLog.setHeaderInfo("csj_attribution", 1);
        isInitSpark = true;
    }

    /**
     * Listener from the latest init call that went on to start the SDK. The start callbacks read
     * this field when they fire, so a listener from an earlier call that is still pending is
     * replaced and never notified.
     */
    private static IAdListener proxyReportLog;
    /**
     * Stores the Application on every call, because buildConfig and the showers read it through
     * GlobalAppUtils.getApp(). After a successful start, a repeat call notifies its listener at
     * once and does not start the SDK again. initComplete fires on both success and failure, so it
     * does not by itself say whether ads can load.
     */
    public static void init(Application application, IAdListener proxyReport){
        GlobalAppUtils.initApp(application);
        if(isInit){
            if(proxyReport != null){
                proxyReport.initComplete();
            }
            return;
        }
        proxyReportLog = proxyReport;
        TTAdSdk.init(application, buildConfig());

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                isInit = true;
                isInitEnd = true;
                if(proxyReportLog != null){
                    proxyReportLog.initComplete();
                }
            }
            @Override
            public void fail(int error, String message) {
                isInit = false;
                isInitEnd = true;
                if(proxyReportLog != null){
                    proxyReportLog.initComplete();
                }
            }
        });

    }

    /**
     * Becomes true after the start callback whatever its outcome, so it does not show that TTAdSdk
     * started successfully.
     */
    public static boolean isInitEnd(){
        return isInitEnd;
    }

    /**
     * Builds the TTAdSdk config with mediation on and debug off; the App ID is read from this
     * library's own string resource.
     */
    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(GlobalAppUtils.getApp().getString(R.string.gremore_app_id))
                .debug(false) //关闭debug
                .useMediation(true)
                .customController(getTTCustomController())
                .build();
    }

    /**
     * Every override here returns the superclass value, including both answers in the mediation
     * privacy config, so the SDK gets its default privacy answers. Edit a method here to change
     * what device data or personalised ads the SDK may use.
     */
    private static TTCustomController getTTCustomController(){
        return new TTCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public String getDevOaid() {
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return super.isCanUseAndroidId();
            }

            @Override
            public String getAndroidId() {
                return super.getAndroidId();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return super.isLimitPersonalAds();
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return super.isProgrammaticRecommend();
                    }
                };
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return super.isCanUsePermissionRecordAudio();
            }
        };
    }

    /**
     * Each shower calls createAdNative on this manager to get a loader for its request.
     */
    public static TTAdManager get(){
        return TTAdSdk.getAdManager();
    }

    /**
     * Returns only the DID that AppLog holds at this moment; IAdSparkResult.onDidResult is the way
     * to be told when one arrives.
     */
    public static String getDid(){
        return AppLog.getDid();
    }

    public static void appLogEvent(String event){
        // Null or empty event names are dropped without reporting anything.
        if(TextUtils.isEmpty(event)){
            return;
        }
        AppLog.onEventV3(event);
    }

    //注册事件
    public static void appLogRegister(){
        appLogEvent(REGISTER);
    }
}
