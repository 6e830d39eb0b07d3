package com.dalvono.calendarzhonggu.database;

/**
 * One day of the almanac: GMT midnight of the date, week (0 = Sunday), and the day's 宜 and 忌
 * terms joined with ",".
 */
public class OldAlmanacEntity {
    public long times_in_millis;
    public int week;
    public String yi;
    public String ji;
}
