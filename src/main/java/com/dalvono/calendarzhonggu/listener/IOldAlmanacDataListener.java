/*
 * One callback that hands back almanac entities together with a start time and an end time.
 */
package com.dalvono.calendarzhonggu.listener;

import com.dalvono.calendarzhonggu.database.OldAlmanacEntity;

import java.util.List;

public abstract class IOldAlmanacDataListener {
    public abstract void onDataResult(long startTime, long endTime, List<OldAlmanacEntity> list);
}
