/*
 * Static helpers built on com.nlf.calendar. getHuangDiYear turns a year into a Chinese-numeral era
 * string. getTimeJiXion rates a slot as 吉 or 凶 from the deity type that LunarUtil assigns to it
 * for the lunar day's branch.
 */
package com.dalvono.calendarzhonggu.manager;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.util.LunarUtil;

public class LunarInfoManager {
    static final String[] chineseNum = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * 根据公元纪年得到黄帝纪年
     *
     * @param curYear 公元年
     */
    public static String getHuangDiYear(int curYear) {
        // Example: 2024 gives 4721, which splits into 4, 7, 2 and 1 and yields 黄帝纪元四千七百二十一年; 2304
        // gives 5001 and yields 五千零一年, and 2303 gives 5000 and yields 五千年.
        int huangDiYear = curYear + 2697;
        int qian = huangDiYear / 1000;
        int bai = (huangDiYear % 1000) / 100;
        int shi = (huangDiYear % 100) / 10;
        int ge = huangDiYear % 10;
        StringBuilder builder = new StringBuilder("黄帝纪元");
        if (qian > 0) {
            builder.append(chineseNum[qian] + "千");
        }
        if (bai > 0) {
            builder.append(chineseNum[bai] + "百");
        } else if (shi > 0 || ge > 0) {
            builder.append("零");
        }
        if (shi > 0) {
            builder.append(chineseNum[shi] + "十");
        } else if (ge > 0 && bai > 0) {
            builder.append("零");
        }
        if (ge > 0) {
            builder.append(chineseNum[ge]);
        }
        builder.append("年");
        return builder.toString();
    }

    //实现神煞功能
    public static String getTimeJiXion(Lunar lunar, int selectTianShenIndex) {
        // The slot index plus the day branch's offset is taken mod 12, and the +1 moves that 0–11
        // remainder onto indices 1–12; for example, slot 3 with offset 10 gives 13 % 12 = 1, which
        // reads TIAN_SHEN[2].
        String currentTianShen = LunarUtil.TIAN_SHEN[(selectTianShenIndex + LunarUtil.ZHI_TIAN_SHEN_OFFSET.get(lunar.getDayZhiExact())) % 12 + 1];
        String tianShenType = LunarUtil.TIAN_SHEN_TYPE.get(currentTianShen);
        // Only the type 黄道 yields 吉; every other type string yields 凶.
        if (tianShenType.equalsIgnoreCase("黄道")) {
            return "吉";
        } else {
            return "凶";
        }
    }
}
