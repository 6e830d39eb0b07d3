/*
 * Holds one title string; being Serializable, it can be put in a Bundle.
 */
package com.dalvono.calendarzhonggu.home.bean;

import java.io.Serializable;

/**
 * 下拉选择器实体类
 */
public class SelectDateBean implements Serializable {
    public String title;
}
