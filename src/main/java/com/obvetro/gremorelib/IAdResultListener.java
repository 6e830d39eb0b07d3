package com.obvetro.gremorelib;

/**
 * Base class with an empty default, so subclasses override only what they need.
 */
public abstract class IAdResultListener {
    /**
     * 广告初始化结果
     * @param result 成功失败
     */
    public void onAdInitResult(boolean result){}
}
