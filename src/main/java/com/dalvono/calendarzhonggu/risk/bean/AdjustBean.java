package com.dalvono.calendarzhonggu.risk.bean;

import java.io.Serializable;

/**
 * description: 归因信息
 */
public class AdjustBean implements Serializable {

    /**
     * Adjust回调的媒体类型 organic，promotion
     */
    public String activation_type = "organic";
    //Adjust回调的Promotion广告打开标志
    public int adOpenFlag = 0;
    //Adjust回调的Promotion广告来源媒体
    public String utmSource = "";
}
