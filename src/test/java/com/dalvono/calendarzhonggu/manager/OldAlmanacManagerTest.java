/*
 * Robolectric tests of OldAlmanacManager's asynchronous day search. query turns the listener
 * callback into a blocking call by idling until a flag is set, and keeps the range the manager
 * reports in the shared range field. expected recomputes the same answer straight from lunar-java
 * by walking GMT midnights, and other test classes reuse it together with gmt. A further check
 * ties every offered keyword to a real lunar-java term and a non-empty description.
 */
package com.dalvono.calendarzhonggu.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalvono.calendarzhonggu.TestSupport;
import com.dalvono.calendarzhonggu.database.OldAlmanacEntity;
import com.dalvono.calendarzhonggu.listener.IOldAlmanacDataListener;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class OldAlmanacManagerTest {
    /**
     * 86,400,000 ms. GMT has no daylight-saving shifts, so adding it to a GMT midnight always
     * lands on the next midnight.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * Overwritten by each query call with the start and end that the callback reports.
     */
    private final long[] range = new long[2];

    /**
     * clear() zeroes the time fields, and the month is shifted to Calendar's zero-based form;
     * gmt(2024, 2, 10) is midnight GMT on 10 Feb 2024.
     */
    public static long gmt(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    // The GMT midnights in [start, end] whose lunar-java 宜 (type 0) or 忌 (type 1) list holds the term.
    public static List<Long> expected(long start, long end, String term, int type, boolean onlyWeekend) {
        List<Long> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // Both ends are inclusive. start must be a GMT midnight for the returned millis to equal
        // the manager's entity times.
        for (long day = start; day <= end; day += DAY) {
            calendar.setTimeInMillis(day);
            Solar solar = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            Lunar lunar = solar.getLunar();
            // contains matches whole list entries only. lunar-java's getWeek gives 0 for Sunday
            // and 6 for Saturday, so % 6 == 0 keeps just weekends.
            if ((type == 0 ? lunar.getDayYi() : lunar.getDayJi()).contains(term) && (!onlyWeekend || solar.getWeek() % 6 == 0)) {
                days.add(day);
            }
        }
        return days;
    }

    private List<Long> query(boolean onlyWeekend, long start, long end, String keyWord, int type) throws Exception {
        final List<Long> days = new ArrayList<>();
        // A one-element array lets the anonymous listener set a flag that the polling callable can
        // read.
        final boolean[] done = new boolean[1];
        OldAlmanacManager.asyncGetDataList(onlyWeekend, start, end, keyWord, type, new IOldAlmanacDataListener() {
            @Override
            public void onDataResult(long startTime, long endTime, List<OldAlmanacEntity> list) {
                range[0] = startTime;
                range[1] = endTime;
                for (OldAlmanacEntity entity : list) {
                    days.add(entity.times_in_millis);
                }
                done[0] = true;
            }
        });
        // Main-looper work is processed until the callback has run, with a limit of 20000.
        TestSupport.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return done[0];
            }
        }, 20000);
        return days;
    }

    @Test
    public void rangeTakesWholeDaysAndWholeTerms() throws Exception {
        long start = gmt(2024, 2, 10);
        long end = gmt(2024, 2, 25);
        // Both ends are 嫁娶 days; times within a day count as that day.
        List<Long> yi = query(false, start + 5 * 3600 * 1000L, end + 23 * 3600 * 1000L, "嫁娶", 0);
        // The reported range is snapped to the midnights of the days given, dropping the 5 h and
        // 23 h offsets.
        assertEquals(Arrays.asList(start, end), Arrays.asList(range[0], range[1]));
        assertEquals(expected(start, end, "嫁娶", 0, false), yi);
        // From 10 Feb, the 嫁娶 days fall at offsets 0, 3, 8, 11, 12 and 15, which are the 10th,
        // 13th, 18th, 21st, 22nd and 25th.
        assertEquals(Arrays.asList(start, start + 3 * DAY, start + 8 * DAY, start + 11 * DAY, start + 12 * DAY, end), yi);
        // A keyword that is only part of a term matches nothing.
        assertTrue(query(false, start, end, "嫁", 0).isEmpty());
    }

    @Test
    public void everyOfferedKeywordHasATermAndDescription() {
        Set<String> terms = new HashSet<>();
        Solar solar = Solar.fromYmd(2024, 1, 1);
        // 730 consecutive days from 2024-01-01 gather the 宜 and 忌 terms that the keyword lists are
        // checked against.
        for (int i = 0; i < 730; i++) {
            Lunar lunar = solar.next(i).getLunar();
            terms.addAll(lunar.getDayYi());
            terms.addAll(lunar.getDayJi());
        }
        List<String> keys = new ArrayList<>();
        for (List<String> list : Arrays.asList(OldAlmanacManager.sHotList, OldAlmanacManager.sLifeList,
                OldAlmanacManager.sBusinessList, OldAlmanacManager.sBuildingList, OldAlmanacManager.sHonourList)) {
            keys.addAll(list);
        }
        for (String key : keys) {
            assertTrue(key, terms.contains(key));
        }
        // These display words are not checked against terms, but like every list keyword they must
        // have a description.
        keys.addAll(Arrays.asList("结婚", "开业", "合婚", "搬新房", "安床", "动土"));
        for (String key : keys) {
            assertFalse(key, OldAlmanacManager.getDesByKey(key).isEmpty());
        }
        // An unknown key yields an empty string rather than null.
        assertEquals("", OldAlmanacManager.getDesByKey("不存在"));
    }
}
