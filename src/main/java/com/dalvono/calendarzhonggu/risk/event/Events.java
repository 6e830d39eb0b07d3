/*
 * Constant event names for reporting, grouped into attribution outcomes, startup process steps,
 * splash and interstitial ads, and page entries. Most events pair with a variant for the first
 * occurrence. Because the string values do not always follow the field names, match reports by
 * string.
 */
package com.dalvono.calendarzhonggu.risk.event;

/**
 * description: 上报事件名称
 */
public class Events {

    //adjust 事件名称
    public final static String event_adjust_organic = "AdjustOrganic";
    public final static String event_adjust_promotion = "AdjustPromotion";
    public final static String event_adjust_fail = "AdjustFail";
    /**
     * The string adds a Final prefix that the field name lacks.
     */
    public final static String event_adjust_timeout = "FinalAdjustTimeout";
    public final static String event_adjust_organic_first = "AdjustOrganicFirst";
    public final static String event_adjust_promotion_first = "AdjustPromotionFirst";
    public final static String event_adjust_fail_first = "AdjustFailFirst";
    public final static String event_adjust_timeout_first = "FinalAdjustTimeoutFirst";

    //过程事件
    public final static String event_process_start = "ProcessStart";
    /**
     * This first variant appends AfterPolicy, not only First like the others.
     */
    public final static String event_process_start_first = "ProcessStartFirstAfterPolicy";
    public final static String event_policy_agree = "PolicyAgree";
    public final static String event_policy_disagree = "PolicyDisagree";
    public final static String event_loading_start = "LoadingStart";
    public final static String event_loading_start_first = "LoadingStartFirst";
    public final static String event_loading_end = "LoadingEnd";
    public final static String event_loading_end_first = "LoadingEndFirst";


    //启动页广告事件
    public final static String event_splash_1_ad = "splash_1_ad";
    public final static String event_splash_2_ad = "splash_2_ad";
    public final static String event_splash_1_ad_first = "splash_1_ad_first";
    public final static String event_splash_2_ad_first = "splash_2_ad_first";


    //插屏广告事件
    public final static String event_int_ad = "Interstitial_guid_ad";

    //进入首页
    public final static String event_home_page = "enter_home_page";
    public final static String event_home_page_first = "enter_home_page_first";


    //进入任务页面
    public final static String event_task_guid = "TaskGuidPage";

}
