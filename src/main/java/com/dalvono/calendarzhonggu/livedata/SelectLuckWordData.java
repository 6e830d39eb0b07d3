/*
 * Keeps one shared LiveData of the chosen word; ClassifyItemAdapter writes to it on a click, and
 * each new observer receives the latest value.
 */
package com.dalvono.calendarzhonggu.livedata;

import androidx.lifecycle.MutableLiveData;

public class SelectLuckWordData extends MutableLiveData<String> {
    public static SelectLuckWordData getInstance() {
        return Holder.sInstance;
    }

    public void setValueInMain(String event) {
        setValue(event);
    }

    public void setValueInThread(String event) {
        postValue(event);
    }

    static class Holder {
        static SelectLuckWordData sInstance = new SelectLuckWordData();
    }
}
