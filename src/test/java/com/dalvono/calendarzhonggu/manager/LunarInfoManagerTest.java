/*
 * Plain JUnit checks of two LunarInfoManager helpers: the Chinese text for a year in the 黄帝纪元
 * count, and the per-period luck label, which must agree with lunar-java's hour spirits.
 */
package com.dalvono.calendarzhonggu.manager;

import static org.junit.Assert.assertEquals;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.junit.Test;

public class LunarInfoManagerTest {

    @Test
    public void huangDiYear() {
        // The cases fix the number format: 2024 gives 4721, an offset of 2697; an inner zero reads
        // 零, a ten reads 一十, and trailing zeros are dropped, as in 四千七百年.
        assertEquals("黄帝纪元四千七百二十一年", LunarInfoManager.getHuangDiYear(2024));
        assertEquals("黄帝纪元四千七百零二年", LunarInfoManager.getHuangDiYear(2005));
        assertEquals("黄帝纪元四千七百一十年", LunarInfoManager.getHuangDiYear(2013));
        assertEquals("黄帝纪元四千七百年", LunarInfoManager.getHuangDiYear(2003));
    }

    @Test
    public void timeJiXionFollowsTheHoursSpirit() {
        Lunar day = Solar.fromYmd(2024, 2, 10).getLunar();
        // Twelve consecutive days cover every day branch; each two-hour period agrees with lunar-java.
        for (int d = 0; d < 12; d++) {
            Lunar lunar = day.next(d);
            for (int i = 0; i < 12; i++) {
                // Period index i (0 to 11) is compared with lunar-java's i-th time entry, and the
                // message names the day and index of any mismatch.
                assertEquals(lunar.toString() + i, lunar.getTimes().get(i).getTianShenLuck(), LunarInfoManager.getTimeJiXion(lunar, i));
            }
        }
    }
}
