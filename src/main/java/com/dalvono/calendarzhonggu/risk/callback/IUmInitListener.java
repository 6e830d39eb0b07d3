/*
 * Callback base: onUmInitEnd does nothing unless a subclass overrides it.
 */
package com.dalvono.calendarzhonggu.risk.callback;

/**
 * description: 第三方SDK初始化回调
 */
public abstract class IUmInitListener {

    public void onUmInitEnd() {
    }
}
