/*
 * Checks the text fields that LuckDateDetail builds from a millisecond time and a weekday number.
 * These include the year, date, weekday, lunar and gan-zhi labels, and relative labels such as 今天,
 * 1天后 and 3天前 measured from the current clock.
 */
package com.dalvono.calendarzhonggu.oldcalendar.bean;

import static org.junit.Assert.assertEquals;

import com.nlf.calendar.Solar;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

public class LuckDateDetailTest {
    private static final long HOUR = 3600 * 1000L;

    @Test
    public void textsOfADay() {
        // UTC as the default zone keeps the Calendar's midnight and the detail's idea of the day
        // the same.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months are zero-based, so 1 means February.
        calendar.set(2024, 1, 10);
        LuckDateDetail detail = new LuckDateDetail(calendar.getTimeInMillis(), 6);
        assertEquals("2024年", detail.getYearName());
        assertEquals("2月10日", detail.getSolarDate());
        assertEquals("星期六", detail.getWeek());
        assertEquals("农历 正月初一", detail.getLunarDate());
        assertEquals("甲辰年 丙寅月 甲辰日【属龙】", detail.getGanZhiDate());
        assertEquals("值神: 金匮", detail.getZhiSheng());
        assertEquals("建除: 满日", detail.getJiangChu());
        assertEquals("二十八星宿:氐土貉星宿", detail.getXinXiu());
        // The weekday label comes from the second argument, not the date: epoch 0 is a Thursday,
        // yet 7 reads 星期日.
        assertEquals("星期日", new LuckDateDetail(0, 7).getWeek());

        long now = System.currentTimeMillis();
        Solar today = new Solar();
        calendar.clear();
        calendar.set(today.getYear(), today.getMonth() - 1, today.getDay());
        assertEquals("今天", new LuckDateDetail(calendar.getTimeInMillis(), 0).getDayOrder());
        assertEquals("今年", new LuckDateDetail(calendar.getTimeInMillis(), 0).getYearName());
        // 30 hours ahead reads as 1 day and 73 hours back as 3 days, which fits a count of whole
        // 24-hour spans rather than of calendar dates.
        assertEquals("1天后", new LuckDateDetail(now + 30 * HOUR, 0).getDayOrder());
        assertEquals("3天前", new LuckDateDetail(now - 3 * 24 * HOUR - HOUR, 0).getDayOrder());
    }
}
