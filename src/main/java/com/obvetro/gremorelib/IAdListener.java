/*
 * Host callbacks; AdManager.init calls initComplete after TTAdSdk start succeeds or fails.
 */
package com.obvetro.gremorelib;

public interface IAdListener {
    /**
     * 初始化完成
     */
    void initComplete();

    /**
     * 上报广告log埋点
     */
    void reportAdLog(String eventName, String scene);
}
