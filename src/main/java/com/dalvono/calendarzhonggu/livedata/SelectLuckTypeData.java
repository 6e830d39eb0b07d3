/*
 * Stores the selection as an Integer that isSelectYi and isSelectJi test against 0 and 1. A null
 * value counts as 0 and is replaced by 0 when first queried.
 */
package com.dalvono.calendarzhonggu.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * 选择宜忌
 */
public class SelectLuckTypeData extends MutableLiveData<Integer> {

    public static SelectLuckTypeData getInstance() {
        return Holder.sInstance;
    }

    public void setValueInMain(Integer event) {
        setValue(event);
    }

    public void setValueInThread(Integer event) {
        postValue(event);
    }

    /**
     * If the value is null it is written back as 0 through setValue, so the first call must happen
     * on the main thread; any value other than 0 gives false.
     */
    public boolean isSelectYi() {
        if (SelectLuckTypeData.getInstance().getValue() == null) {
            setValueInMain(0);
            return true;
        } else if (SelectLuckTypeData.getInstance().getValue() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only 1 gives true, so a value such as 2 makes both isSelectYi and isSelectJi return false.
     */
    public boolean isSelectJi() {
        if (SelectLuckTypeData.getInstance().getValue() == null) {
            // 默认选中"宜"，所以此时不是"忌"
            setValueInMain(0);
            return false;
        } else if (SelectLuckTypeData.getInstance().getValue() == 1) {
            return true;
        } else {
            return false;
        }
    }

    static class Holder {
        static SelectLuckTypeData sInstance = new SelectLuckTypeData();
    }
}
