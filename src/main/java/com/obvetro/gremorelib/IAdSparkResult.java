/*
 * Receives initAdSpark's DID; onDidResult is required, and onOaidResult defaults to doing nothing.
 */
package com.obvetro.gremorelib;

public abstract class IAdSparkResult {
    /**
     * 获取归因did
     */
    public abstract void onDidResult(String did);

    /**
     * 获取oaid
     */
    public void onOaidResult(String oaid) {
    }

}
