/*
 * Gets the device's attribution result and a remote config from the server and uses them to switch
 * the ad experience on or off through AdManager.setUseAdExp. Both answers arrive on Retrofit's
 * threads and are moved to the main thread, where they write the static state. Every successful
 * answer calls decideAd, so the decision is remade with whatever has arrived so far. setOriginOaid
 * must run before init or reportSelfLog for the oaid to go into the request body, and the cached
 * device checks feed both the bodies and the decision.
 */
package com.dalvono.calendarzhonggu.risk.manager;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalvono.calendarzhonggu.respository.RequestUtils;
import com.dalvono.calendarzhonggu.respository.ServiceHelper;
import com.dalvono.calendarzhonggu.respository.api.RiskConfigApi;
import com.dalvono.calendarzhonggu.risk.SaveInfoManager;
import com.dalvono.calendarzhonggu.risk.bean.AdjustBean;
import com.dalvono.calendarzhonggu.risk.bean.DataResponse;
import com.dalvono.calendarzhonggu.risk.bean.ReportDeviceBean;
import com.dalvono.calendarzhonggu.risk.bean.RiskBean;
import com.dalvono.calendarzhonggu.risk.bean.RiskInfoConfig;
import com.dalvono.calendarzhonggu.risk.config.AppConfig;
import com.dalvono.calendarzhonggu.risk.event.Events;
import com.dalvono.calendarzhonggu.risk.utils.HashDigits;
import com.dalvono.calendarzhonggu.risk.utils.ReasonUtils;
import com.obvetro.gremorelib.AdManager;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Risk config and attribution. Answers are handled on the main thread (Retrofit off Android
 * calls back on its own threads).
 */
public class RiskManager {
    private static RiskInfoConfig sConfig;
    private static AdjustBean sAdjust;
    private static boolean sFinalAdjust;
    /**
     * init replaces this field and cancelAdjustTask clears it, so a late answer from an older
     * call, including the onFailure a cancel triggers, fails the identity check in onAdjust.
     */
    private static Call<DataResponse<AdjustBean>> sAdjustCall;
    private static RiskBean sLocal;
    private static String sOriginOaid;

    /**
     * Clears the answers but keeps the cached device checks and the oaid; only init drops the
     * checks.
     */
    public static void resetRiskInit() {
        cancelAdjustTask();
        sConfig = null;
        sAdjust = null;
        sFinalAdjust = false;
    }

    public static void init() {
        // Dropping the cache makes the device checks run again for this request body and for later
        // decisions.
        sLocal = null;
        final Call<DataResponse<AdjustBean>> call = api().getAdjustResult(RequestUtils.getBaseQueryMap(), deviceBody(new ReportDeviceBean()));
        sAdjustCall = call;
        call.enqueue(new Callback<DataResponse<AdjustBean>>() {
            @Override
            public void onResponse(Call<DataResponse<AdjustBean>> c, final Response<DataResponse<AdjustBean>> response) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onAdjust(call, response.body());
                    }
                });
            }

            @Override
            public void onFailure(Call<DataResponse<AdjustBean>> c, Throwable t) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onAdjust(call, null);
                    }
                });
            }
        });
    }

    private static void onAdjust(Call<DataResponse<AdjustBean>> call, DataResponse<AdjustBean> body) {
        // A cancelled or replaced call is dropped.
        if (call != sAdjustCall) return;
        sAdjustCall = null;
        boolean first = SaveInfoManager.isFirstStartApp;
        // On failure the earlier state stays and decideAd is not called, so sFinalAdjust only
        // turns true after a successful answer.
        if (body == null || body.retCode != DataResponse.SUCCESS || body.data == null) {
            UmManager.reportLogWithTime(first ? Events.event_adjust_fail_first : Events.event_adjust_fail);
            return;
        }
        sAdjust = body.data;
        sFinalAdjust = true;
        if (isPromotion()) {
            UmManager.reportLogWithTime(first ? Events.event_adjust_promotion_first : Events.event_adjust_promotion);
        } else {
            UmManager.reportLogWithTime(first ? Events.event_adjust_organic_first : Events.event_adjust_organic);
        }
        decideAd();
    }

    public static void executeGetConfigTask() {
        api().getRiskConfig(RequestUtils.getBaseQueryMap()).enqueue(new Callback<DataResponse<RiskInfoConfig>>() {
            @Override
            public void onResponse(Call<DataResponse<RiskInfoConfig>> call, final Response<DataResponse<RiskInfoConfig>> response) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DataResponse<RiskInfoConfig> body = response.body();
                        // A failed or rejected config answer leaves sConfig as it was, so the last
                        // decision stands.
                        if (body != null && body.retCode == DataResponse.SUCCESS && body.data != null) {
                            sConfig = body.data;
                            decideAd();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<DataResponse<RiskInfoConfig>> call, Throwable t) {
            }
        });
    }

    /**
     * Example: with config but no attribution yet, sAdjust is null, so the organic flags and
     * sConfig.adLog decide; a later promotion answer remakes the choice with sConfig.promotion and
     * sAdjust.adOpenFlag. Without config, ads are off with the reason "no config".
     */
    private static void decideAd() {
        boolean promotion = isPromotion();
        boolean open = false;
        if (sConfig != null) {
            RiskBean flags = promotion ? sConfig.promotion : sConfig.organic;
            // sAdjust is non-null whenever promotion is true, since isPromotion checks it first.
            boolean allowed = promotion ? sAdjust.adOpenFlag == 1 : sConfig.adLog == 1;
            open = allowed && flags != null && flags.isAdOpenWithLocal(local());
        }
        AdManager.setUseAdExp(open, sConfig == null ? "no config" : promotion ? "promotion" : "organic");
    }

    private static boolean isPromotion() {
        return sAdjust != null && "promotion".equals(sAdjust.activation_type);
    }

    public static void reportSelfLog(String event, String scene) {
        // Sends the device body with an event and scene to the attribution endpoint; the answer is
        // ignored and the call is not kept in sAdjustCall, so it cannot change the attribution
        // state.
        api().getAdjustResult(RequestUtils.getBaseQueryMap(), deviceBody(new ReportDeviceBean(event, scene))).enqueue(new Callback<DataResponse<AdjustBean>>() {
            @Override
            public void onResponse(Call<DataResponse<AdjustBean>> call, Response<DataResponse<AdjustBean>> response) {
            }

            @Override
            public void onFailure(Call<DataResponse<AdjustBean>> call, Throwable t) {
            }
        });
    }

    public static boolean isFinalAdjust() {
        return sFinalAdjust;
    }

    public static void setOriginOaid(String oaid) {
        sOriginOaid = oaid;
    }

    public static String getConvertOaid() {
        return HashDigits.hashAndEncode(sOriginOaid);
    }

    public static void cancelAdjustTask() {
        if (sAdjustCall != null) {
            sAdjustCall.cancel();
            sAdjustCall = null;
        }
    }

    private static RiskConfigApi api() {
        return ServiceHelper.getService(RiskConfigApi.class, AppConfig.BASE_URL);
    }

    private static RequestBody deviceBody(ReportDeviceBean bean) {
        bean.android_id = ReasonUtils.getAndroidId();
        bean.oaid = sOriginOaid;
        bean.bd_did = ReasonUtils.getDid();
        bean.imei = ReasonUtils.getImei();
        bean.devType = DeviceUtils.getModel();
        bean.osVer = DeviceUtils.getSDKVersionName();
        bean.createTime = System.currentTimeMillis();
        // The device checks go with every request as info3.
        bean.info3 = local();
        return RequestUtils.getRequestObjectBody(bean);
    }

    private static RiskBean local() {
        if (sLocal == null) {
            RiskBean bean = new RiskBean();
            bean.xj = ReasonUtils.isDevelopSet() ? 1 : 0;
            bean.vp = ReasonUtils.isVpn() ? 1 : 0;
            bean.ns = ReasonUtils.isWifiProxy() ? 1 : 0;
            bean.cd = ReasonUtils.isRootDevice() ? 1 : 0;
            bean.cl = ReasonUtils.isEmulator() ? 1 : 0;
            // 0 for neither, 1 for a Wi-Fi proxy only, 2 for a VPN only, 3 for both.
            bean.ip = bean.ns + 2 * bean.vp;
            // The first matching maker check wins: 1 to 4 in the order tested, 5 when none
            // matches.
            bean.sb = ReasonUtils.isHuaWei() ? 1 : ReasonUtils.isXiaoMi() ? 2 : ReasonUtils.isOppo() ? 3 : ReasonUtils.isVivo() ? 4 : 5;
            sLocal = bean;
        }
        return sLocal;
    }
}
