// Replacement for the necer calendar library (not served): lunar month and day names from lunar-java.
package com.necer.utils.hutool;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.time.LocalDate;

public class ChineseDate {
    private final Lunar lunar;

    public ChineseDate(LocalDate localDate) {
        lunar = Solar.fromYmd(localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth()).getLunar();
    }

    // e.g. 正月, 闰四月, 冬月, 腊月
    public String getChineseMonth() {
        return lunar.getMonthInChinese() + "月";
    }

    // e.g. 初一, 十五, 廿三, 三十
    public String getChineseDay() {
        return lunar.getDayInChinese();
    }
}
