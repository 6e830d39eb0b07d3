/*
 * A singleton LiveData of Lunar that is separate from MainSelectLunarData, so a value set on one
 * never reaches observers of the other.
 */
package com.dalvono.calendarzhonggu.livedata;

import androidx.lifecycle.MutableLiveData;

import com.nlf.calendar.Lunar;

public class OldShowLunarData extends MutableLiveData<Lunar> {
    public static OldShowLunarData getInstance() {
        return Holder.sInstance;
    }

    public void setValueInMain(Lunar event) {
        setValue(event);
    }

    public void setValueInThread(Lunar event) {
        postValue(event);
    }

    static class Holder {
        static OldShowLunarData sInstance = new OldShowLunarData();
    }
}
