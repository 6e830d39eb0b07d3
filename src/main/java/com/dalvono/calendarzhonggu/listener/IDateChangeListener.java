package com.dalvono.calendarzhonggu.listener;

public interface IDateChangeListener {
    /**
     * Gives the new date as separate fields.
     */
    public void onDateChange(int year, int month, int day, int week);
}
