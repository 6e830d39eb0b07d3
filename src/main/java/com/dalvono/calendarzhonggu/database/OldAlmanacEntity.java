package com.dalvono.calendarzhonggu.database;

/**
 * One day of the almanac: GMT midnight of the date and week (0 = Sunday).
 */
public class OldAlmanacEntity {
    /**
     * Same value as the table's primary key column.
     */
    public long times_in_millis;
    public int week;
}
