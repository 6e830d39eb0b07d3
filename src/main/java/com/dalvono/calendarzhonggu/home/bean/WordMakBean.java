/*
 * Holds one public mark word and does not implement Serializable.
 */
package com.dalvono.calendarzhonggu.home.bean;

/**
 * 标签
 */
public class WordMakBean {
    public String markWord;
}
