package com.dalvono.calendarzhonggu.listener;

public interface IDateChangeListener {
    /**
     * Gives the new date as separate fields, solar or lunar as calendarType says.
     */
    public void onDateChange(int calendarType, int year, int month, int day);
}
