/*
 * Keeps one shared LiveData of a Lunar value; setValueInMain delivers at once on the main thread,
 * while setValueInThread can be called from any thread and delivers later.
 */
package com.dalvono.calendarzhonggu.livedata;

import androidx.lifecycle.MutableLiveData;

import com.nlf.calendar.Lunar;

/**
 * 改变主线程的阳历
 */
public class MainSelectLunarData extends MutableLiveData<Lunar> {
    public static MainSelectLunarData getInstance() {
        return Holder.sInstance;
    }

    public void setValueInMain(Lunar event) {
        setValue(event);
    }

    public void setValueInThread(Lunar event) {
        postValue(event);
    }

    /**
     * Holder defers creating the instance until getInstance first touches it, and class
     * initialisation makes that creation thread-safe.
     */
    static class Holder {
        static MainSelectLunarData sInstance = new MainSelectLunarData();
    }
}
