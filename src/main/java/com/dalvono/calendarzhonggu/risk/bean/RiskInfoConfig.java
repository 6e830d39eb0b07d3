package com.dalvono.calendarzhonggu.risk.bean;

import java.io.Serializable;

/**
 * 风控配置
 */
public class RiskInfoConfig implements Serializable {

    /*
     * 自然量 风险信息
     * */
    public RiskBean organic;

    /*
     * 非自然量 风险信息
     * */
    public RiskBean promotion;

    //自然量打开工具广告 1打开 0 关闭
    public int adLog = 1;

    /*
     * 版本名称
     * */
    public String versionName;

    /*
     * 送审模式
     * */
    public int reviewMode;

    /*
     * 市场的渠道号
     * */
    public String market;
}
