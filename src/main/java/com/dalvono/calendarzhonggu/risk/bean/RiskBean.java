/*
 * Holds device risk flags as int fields and packs eight of them into a bitmask. isAdOpenWithLocal
 * builds that mask for this bean and for a local bean and allows ads only when adOpenFlag is
 * nonzero and no flag is set in both. bm, ip and sb stay outside the mask.
 */
package com.dalvono.calendarzhonggu.risk.bean;

import android.text.TextUtils;

import java.io.Serializable;

/***
 * 基础信息和风控信息
 */
public class RiskBean implements Serializable {

    public int ts;//是否开启自动截屏
    /**
     * 是否开启ADB调试
     */
    public int xj;
    /**
     * 是否安装进行VPN服务
     */
    public int vp;
    //是否使用代理
    public int ns;
    //是否root
    public int cd;
    //是否使用三方应用运行
    public int cl;
    //是否运行在Multi_User环境
    public int rt;
    //是否已获取USAGE_STATS权限
    public int py;
    //存在第三方脚本app
    public String bm = "";
    //访问ip类型
    //0:不使用VPN或proxy代理
    //1:系统使用代理
    //2:APP使用VPN
    //3:系统使用代理 且 APP使用VPN
    public int ip = 0;
    //手机厂商和机型
    //0:Samsung
    //1:华为
    //2:小米
    //3:OPPO
    //4:VIVO
    //5:其他品牌
    public int sb = 0;
    public int adOpenFlag = 1;

    /**
     * 广告开关状态是否能够打开：本地与当前风控标志位无重叠时为 true
     *
     * @return
     */
    public boolean isAdOpenWithLocal(RiskBean localInfo) {
        if (localInfo == null) return false;
        if (adOpenFlag == 0) {
            return false;
        }
        int maskLocal = localInfo.getMaskValue();
        int mask = getMaskValue();

        // A nonzero AND means a shared flag. Local cd=1 gives 16, and this bean with cd=1, vp=1
        // gives 20, so 16 & 20 = 16 and the result is false.
        return (maskLocal & mask) <= 0;
    }

    /**
     * Shifts ts through py into bits 0 to 7, so each field should be 0 or 1. xj=2 would set bit 2,
     * the same bit as vp.
     */
    public int getMaskValue() {
        return ts << 0
                | xj << 1
                | vp << 2
                | ns << 3
                | cd << 4
                | cl << 5
                | rt << 6
                | py << 7;
    }

    /**
     * 本地是否存在第三方脚本app
     *
     * @return
     */
    public boolean hasExitPackage() {
        // A substring match anywhere in bm. A null or empty bm gives false.
        if (!TextUtils.isEmpty(bm) && bm.contains("com.vivo.autotest.screen_record")) {
            return true;
        }
        return false;
    }


    @Override
    public String toString() {
        return "RiskBean{" +
                "ts=" + ts +
                ", xj=" + xj +
                ", vp=" + vp +
                ", ns=" + ns +
                ", cd=" + cd +
                ", cl=" + cl +
                ", rt=" + rt +
                ", py=" + py +
                ", bm='" + bm + '\'' +
                ", ip=" + ip +
                ", sb=" + sb +
                '}';
    }
}
