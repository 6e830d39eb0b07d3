/*
 * Holds one lucky-day query and its result: the searched time range, the kind of search (type 0
 * for 宜, anything else for 忌), the keyword and the matching almanac rows, whose count getDayCount
 * reports.
 */
package com.dalvono.calendarzhonggu.oldcalendar.bean;

import com.dalvono.calendarzhonggu.database.OldAlmanacEntity;

import java.util.ArrayList;
import java.util.List;

public class LuckDayListBean {
    public long startTimeInMillis;
    public long endTimeInMillis;
    public int type = 0;
    public String keyWord = "";
    public List<OldAlmanacEntity> dataList = new ArrayList<>();

    public String getYiJi() {
        return type == 0 ? "宜" : "忌";
    }

    public int getDayCount() {
        return dataList.size();
    }
}
