/*
 * Builds the display text for one candidate day from a stored instant and a weekday index. Each
 * getter rebuilds a Solar or Lunar from dateInMilliSec on every call and caches nothing. The
 * results cover the year label, solar and lunar dates, ganzhi, duty spirit, lunar mansion and the
 * distance from today.
 */
package com.dalvono.calendarzhonggu.oldcalendar.bean;

import com.necer.utils.hutool.ChineseDate;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LuckDateDetail {
    /**
     * One day in milliseconds, 86,400,000, which fits in an int.
     */
    private static final int DAY_INTERVAL = 24*60*60*1000;

    public long dateInMilliSec;

    /**
     * Index into sWeekTitleList, with 0 meaning Sunday.
     */
    public int week;

    public static List<String> sWeekTitleList = Arrays.asList("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六");

    public LuckDateDetail(long dateInMilliSec, int week) {
        this.dateInMilliSec = dateInMilliSec;
        this.week = week;
    }

    public String getYearName() {
        // A day in the current solar year is labelled 今年 instead of by its number.
        int currentYear = new Solar().getYear();
        Date date = new Date(dateInMilliSec);
        Solar solar = new Solar(date);
        if (solar.getYear() == currentYear) {
            return "今年";
        } else {
            return String.format("%d年", solar.getYear());
        }
    }

    public String getSolarDate() {
        Date date = new Date(dateInMilliSec);
        Solar solar = new Solar(date);
        return String.format("%d月%d日", solar.getMonth(), solar.getDay());
    }

    public String getWeek() {
        // Any index outside 0 to 6 falls back to Sunday's title.
        if (week >= 0 && week <= 6) {
            return sWeekTitleList.get(week);
        }
        return sWeekTitleList.get(0);
    }

    public String getLunarDate() {
        Date date = new Date(dateInMilliSec);
        Solar solar = new Solar(date);
        LocalDate localDate = LocalDate.of(solar.getYear(), solar.getMonth(), solar.getDay());
        ChineseDate chineseDate = new ChineseDate(localDate);
        return String.format("农历 %s%s", chineseDate.getChineseMonth(), chineseDate.getChineseDay());
    }

    public String getGanZhiDate() {
        Date date = new Date(dateInMilliSec);
        Lunar lunar = new Lunar(date);
        return String.format("%s年 %s月 %s日【属%s】",
                lunar.getYearInGanZhi(),
                lunar.getMonthInGanZhi(),
                lunar.getDayInGanZhi(),
                lunar.getYearShengXiao());
    }

    public String getZhiSheng() {
        Date date = new Date(dateInMilliSec);
        return String.format("值神: %s", new Lunar(date).getDayTianShen());
    }

    public String getJiangChu() {
        Date date = new Date(dateInMilliSec);
        return String.format("建除: %s日", new Lunar(date).getZhiXing());
    }

    public String getXinXiu() {
        Date date = new Date(dateInMilliSec);
        Lunar lunar = new Lunar(date);
        return String.format("二十八星宿:%s%s%s星宿", lunar.getXiu(), lunar.getZheng(), lunar.getAnimal());
    }

    public String getDayOrder() {
        Date date = new Date(dateInMilliSec);
        Solar solar = new Solar(date);
        Solar today = new Solar();
        // A day on the same calendar date as today is labelled 今天, whatever its time.
        if (today.getYear() == solar.getYear() &&
            today.getMonth() == solar.getMonth() &&
                today.getDay() == solar.getDay()) {
            return "今天";
        }
        Calendar nowDate = Calendar.getInstance();
        if (nowDate.getTimeInMillis() > dateInMilliSec) {
            // Whole days come from truncating the millisecond gap. A gap of 36 hours gives 1,
            // while a date 20 hours ahead that falls on the next day gives 0天后.
            return String.format("%d天前",  (int)((nowDate.getTimeInMillis() - dateInMilliSec)/DAY_INTERVAL));
        } else {
            return String.format("%d天后", (int)((dateInMilliSec - nowDate.getTimeInMillis())/DAY_INTERVAL));
        }
    }
}
