/*
 * Show callbacks with empty defaults; FullInterstitialSecondShower calls onAdEnd on close, on load
 * errors and whenever it cannot show.
 */
package com.obvetro.gremorelib;

public abstract class IShowListener {

    /**
     * 广告加载结束
     */
    public void onAdLoadEnd(){}

    /**
     * 广告展示
     */
    public void onAdShow(){ }

    /**
     * 激励广告奖励
     */
    public void onAdReward(){}

    /**
     * 广告关闭
     */
    public void onAdEnd(){ }
}
