/*
 * Keeps one process-wide LiveData of LuckDayListBean, which the Holder class creates when
 * getInstance is first called.
 */
package com.dalvono.calendarzhonggu.livedata;

import androidx.lifecycle.MutableLiveData;

import com.dalvono.calendarzhonggu.oldcalendar.bean.LuckDayListBean;

public class LuckDayListLiveData extends MutableLiveData<LuckDayListBean> {
    public static LuckDayListLiveData getInstance() {
        return Holder.sInstance;
    }

    /**
     * Must be called on the main thread, because setValue throws anywhere else.
     */
    public void setValueInMain(LuckDayListBean event) {
        setValue(event);
    }

    /**
     * Safe from any thread, but if several values are posted before dispatch, observers see only
     * the last one.
     */
    public void setValueInThread(LuckDayListBean event) {
        postValue(event);
    }

    static class Holder {
        static LuckDayListLiveData sInstance = new LuckDayListLiveData();
    }
}
