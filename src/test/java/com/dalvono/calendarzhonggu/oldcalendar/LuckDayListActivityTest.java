/*
 * Robolectric test that starts on the home screen's shortcuts and follows into
 * LuckDayListActivity. The suit button searches 结婚 as the term 嫁娶. A tapped word opens the list
 * for 开业, searched as 开市, from today to three months later. On that screen the test moves both
 * ends with the date picker, turns on the weekend filter, and confirms in lunar mode. It ends by
 * opening a day's detail screen and the classify screen. Results are detected through
 * LuckDayListLiveData; days and clickAndWait are also used by ClassifyLuckActivityTest.
 */
package com.dalvono.calendarzhonggu.oldcalendar;

import static com.dalvono.calendarzhonggu.manager.OldAlmanacManagerTest.expected;
import static com.dalvono.calendarzhonggu.manager.OldAlmanacManagerTest.gmt;
import static com.dalvono.calendarzhonggu.oldcalendar.OldCalendarActivityTest.pick;
import static com.dalvono.calendarzhonggu.oldcalendar.OldCalendarActivityTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalvono.calendarzhonggu.MainActivity;
import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.TestSupport;
import com.dalvono.calendarzhonggu.livedata.LuckDayListLiveData;
import com.dalvono.calendarzhonggu.livedata.OldShowLunarData;
import com.dalvono.calendarzhonggu.manager.OldAlmanacManager;
import com.dalvono.calendarzhonggu.oldcalendar.bean.LuckDateDetail;
import com.dalvono.calendarzhonggu.oldcalendar.bean.LuckDayListBean;
import com.dalvono.calendarzhonggu.database.OldAlmanacEntity;
import com.nlf.calendar.Solar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class LuckDayListActivityTest {

    /**
     * Collects each listed day's dateInMilliSec in adapter order, for comparison with expected().
     */
    static List<Long> days(Activity activity) {
        List<Long> days = new ArrayList<>();
        for (Object detail : (List<?>) OldCalendarActivityTest.items(activity, R.id.recycle_day_des)) {
            days.add(((LuckDateDetail) detail).dateInMilliSec);
        }
        return days;
    }

    // Clicks the view and waits for the next lucky-day result.
    static LuckDayListBean clickAndWait(Activity activity, int id, int position) throws Exception {
        final LuckDayListBean old = LuckDayListLiveData.getInstance().getValue();
        // A negative position clicks the view with that id; otherwise the row at that position of
        // the RecyclerView with that id is clicked.
        if (position < 0) {
            activity.findViewById(id).performClick();
        } else {
            OldCalendarActivityTest.row(activity, id, position).performClick();
        }
        TestSupport.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Compared by reference, so any new result object ends the wait even if its
                // content is unchanged; a click that posts nothing waits until the limit.
                return LuckDayListLiveData.getInstance().getValue() != old;
            }
        }, 20000);
        return LuckDayListLiveData.getInstance().getValue();
    }

    /**
     * Reads the date fields in GMT so that a GMT midnight maps to its own calendar date.
     */
    static Solar solarOf(long gmtMillis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.setTimeInMillis(gmtMillis);
        return Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    static String[] dateTexts(long gmtMillis) {
        Solar solar = solarOf(gmtMillis);
        // Gives the solar and lunar captions for a date, e.g. 2024-02-10 gives "2024年2月10日" and
        // "正月初一".
        return new String[]{solar.getYear() + "年" + solar.getMonth() + "月" + solar.getDay() + "日",
                solar.getLunar().getMonthInChinese() + "月" + solar.getLunar().getDayInChinese()};
    }

    /**
     * Only for 宜 searches labelled 开业: it checks the listed days, the count heading and both range
     * captions against lunar-java, and requires at least one day.
     */
    static void assertShows(Activity list, long start, long end, String term, boolean onlyWeekend) {
        List<Long> days = expected(start, end, term, 0, onlyWeekend);
        assertFalse(days.isEmpty());
        assertEquals(days, days(list));
        assertEquals("近期宜开业的日子共有" + days.size() + "天", text(list, R.id.tv_key_date_count));
        assertArrayEquals(dateTexts(start), new String[]{text(list, R.id.tv_solar_start_date), text(list, R.id.tv_lunar_start_date)});
        assertArrayEquals(dateTexts(end), new String[]{text(list, R.id.tv_solar_end_date), text(list, R.id.tv_lunar_end_date)});
    }

    @Test
    public void homeKeywordListsItsDaysAndTheScreenRequeries() throws Exception {
        TestSupport.foreground();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main.getMainLooper()).idle();
        // The suit shortcut searches the home list's first keyword, 结婚 (嫁娶).
        LuckDayListBean suit = clickAndWait(main, R.id.btn_suit_enter, -1);
        List<Long> suitDays = new ArrayList<>();
        for (OldAlmanacEntity entity : suit.dataList) {
            suitDays.add(entity.times_in_millis);
        }
        assertEquals("结婚", suit.keyWord);
        assertEquals(expected(suit.startTimeInMillis, suit.endTimeInMillis, "嫁娶", 0, false), suitDays);
        // Removes any activity the suit shortcut launched, so the next read sees the launch from
        // the tapped word.
        shadowOf(main).getNextStartedActivity();
        // Row 1 of the home word list is tapped; the screen it opens is checked below as 开业.
        clickAndWait(main, R.id.recycle_select_date, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LuckDayListActivity.class.getName(), intent.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(LuckDayListActivity.class, intent).setup().get();
        Solar today = new Solar();
        // The expected end is today's GMT midnight plus three calendar months.
        Calendar end = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        end.setTimeInMillis(gmt(today.getYear(), today.getMonth(), today.getDay()));
        end.add(Calendar.MONTH, 3);
        assertEquals("开业", text(list, R.id.tv_key));
        assertEquals(OldAlmanacManager.getDesByKey("开业"), text(list, R.id.tv_des));
        assertShows(list, gmt(today.getYear(), today.getMonth(), today.getDay()), end.getTimeInMillis(), "开市", false);

        list.findViewById(R.id.btn_set_end).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.date_picker).getVisibility());
        // The end is set first, to 2025-04-20, and the start after it; each confirm waits for a
        // fresh result.
        pick(list, 2025, 4, 20);
        clickAndWait(list, R.id.tv_confirm, -1);
        list.findViewById(R.id.btn_set_start).performClick();
        pick(list, 2025, 3, 10);
        LuckDayListBean bean = clickAndWait(list, R.id.tv_confirm, -1);
        assertEquals(gmt(2025, 3, 10), bean.startTimeInMillis);
        assertEquals("2025年3月10日", text(list, R.id.tv_solar_start_date));
        assertShows(list, gmt(2025, 3, 10), gmt(2025, 4, 20), "开市", false);
        // The weekend switch re-queries the same range with only Saturdays and Sundays kept.
        clickAndWait(list, R.id.sw_weekend, -1);
        assertShows(list, gmt(2025, 3, 10), gmt(2025, 4, 20), "开市", true);
        // The picker's lunar mode: 2025-04-20 is 三月廿三, and confirming it keeps the same solar end.
        list.findViewById(R.id.btn_set_end).performClick();
        list.findViewById(R.id.tv_nongli).performClick();
        assertEquals(gmt(2025, 4, 20), clickAndWait(list, R.id.tv_confirm, -1).endTimeInMillis);
        assertEquals("2025年4月20日", text(list, R.id.tv_solar_end_date));

        // The second listed day, used both for the detail row and for the day the detail screen
        // must receive.
        long day = days(list).get(1);
        LuckDateDetail detail = (LuckDateDetail) ((List<?>) OldCalendarActivityTest.items(list, R.id.recycle_day_des)).get(1);
        TextView lunarDate = OldCalendarActivityTest.row(list, R.id.recycle_day_des, 1).findViewById(R.id.tv_lunar_date);
        // Delayed main-looper work runs for 100 ms before the row's lunar text is read.
        shadowOf(list.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(detail.getLunarDate(), lunarDate.getText().toString());
        OldCalendarActivityTest.row(list, R.id.recycle_day_des, 1).performClick();
        // Tapping a day opens OldCalendarActivity and stores that day in OldShowLunarData.
        assertEquals(OldCalendarActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals(solarOf(day).toYmd(), OldShowLunarData.getInstance().getValue().getSolar().toYmd());
        // The menu button opens ClassifyLuckActivity and finishes the list screen.
        list.findViewById(R.id.btn_menu).performClick();
        assertEquals(ClassifyLuckActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }
}
