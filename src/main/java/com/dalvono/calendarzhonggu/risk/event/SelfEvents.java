package com.dalvono.calendarzhonggu.risk.event;

/**
 * 自定义事件名称
 */
public class SelfEvents {
    //******************************************* 弹屏事件 *******************************************************************
    /**
     * 启动页第一次广告展示-启动广告
     */
    public static String show_kp_1 = "show_kp_1";
    /**
     * 启动页第二次广告展示-启动广告
     */
    public static String show_kp_2 = "show_kp_2";
    /**
     * 插屏广告展示-插屏广告
     */
    public static String show_cp_1 = "show_cp_1";
    /**
     * 首页广告展示-首页广告
     */
    public static String show_cp_2 = "show_cp_2";
    /**
     * 即刻闪屏展示-即刻闪屏
     */
    public static String show_jlsp = "show_jlsp";
    /**
     * 信息流弹激励视频第一屏-信息流
     */
    public static String show_xxl = "show_xxl";
    /**
     * 信息流弹激励视频第二屏-信息流
     */
    public static String show_xxl_2 = "show_xxl_2";

}
