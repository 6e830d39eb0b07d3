package com.dalvono.calendarzhonggu.risk.bean;

import java.io.Serializable;

/**
 * description: 信息来源，唯一数据标识
 */
public class ReportDeviceBean implements Serializable {

    /**
     * 状态
     */
    public int status = 0;
    /**
     * 创建时间
     */
    public long createTime = 0L;

    /**
     * 事件名称
     */
    public String eventID = "client_device_info_event";

    /**
     * Android ID
     */
    public String android_id;
    /**
     * OAID
     */
    public String oaid;
    /**
     * Wifi SSID
     */
    public String ssid;
    /**
     * DID
     */
    public String bd_did;
    /**
     * IMEI
     */
    public String imei;

    /**
     * 机型
     */
    public String devType;

    /**
     * 系统版本
     */
    public String osVer;

    /**
     * 场景化区分
     */
    public String trSiteName;

    public String info2 = "";

    /**
     * 风控信息
     */
    public RiskBean info3 = new RiskBean();


    /**
     * @param eventID 事件名称
     */
    public ReportDeviceBean(String eventID){
        // Only eventID is set here, so trSiteName stays null. info2 stays empty and info3 gets a
        // fresh RiskBean.
        this.eventID = eventID;
    }

    /**
     * @param eventID 事件名称
     * @param sceneName 场景名称
     */
    public ReportDeviceBean(String eventID, String sceneName){
        // sceneName fills trSiteName. This is the only constructor that sets it.
        this.eventID = eventID;
        this.trSiteName = sceneName;
    }

    /**
     * Resets eventID to the same value as its field default. The no-arg form is what deserializers
     * usually need.
     */
    public ReportDeviceBean(){
        this.eventID = "client_device_info_event";
    }
}
