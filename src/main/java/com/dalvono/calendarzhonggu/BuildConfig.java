package com.dalvono.calendarzhonggu;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.dalvono.zhongguwannianli";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "vivo";
    public static final String VERSION_NAME = "V1.0";
    public static final int VERSION_CODE = 1;
    public static final String adSparkChannel = "vivo";
}
