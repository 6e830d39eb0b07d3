package com.dalvono.calendarzhonggu.risk.callback;

/**
 * description: adjust结果回调
 */
public abstract class IOnAdjustResult {

    /**
     * @param status
     * @param message
     * <p>
     * Adjust 属性值
     */
    public abstract void onResult(boolean status, String message);
}
