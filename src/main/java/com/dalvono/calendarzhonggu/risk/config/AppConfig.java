package com.dalvono.calendarzhonggu.risk.config;

/**
 * description: 需要填写的基础信息
 **/
public class AppConfig {
    //测试地址
    public static final String TEST_BASE_URL = "http://api.service.example";

    /**
     * Holds the same value as TEST_BASE_URL unless the system property calendar.base.url is set.
     */
    public static final String BASE_URL = System.getProperty("calendar.base.url", "http://api.service.example");

}
