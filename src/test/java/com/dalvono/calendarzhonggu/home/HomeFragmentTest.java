/*
 * Robolectric tests that drive the home page of the main activity through its month calendar,
 * title bar, shortcut buttons and date picker wheels. Each test checks the title, the lunar texts,
 * the suit and avoid lists, the day held in OldShowLunarData, and which activity was launched.
 * setUp gives every test a freshly started main activity and the home fragment's root view. The
 * helpers read text views and adapter items, take the next launched activity, click a calendar
 * cell found by its LocalDate tag, and turn picker wheels so that the picker's own change
 * listeners fire.
 */
package com.dalvono.calendarzhonggu.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvono.calendarzhonggu.MainActivity;
import com.dalvono.calendarzhonggu.MainActivityTest;
import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.customview.DatePickerLayout;
import com.dalvono.calendarzhonggu.home.adapter.WordMarkAdapter;
import com.dalvono.calendarzhonggu.listener.IDateChangeListener;
import com.dalvono.calendarzhonggu.livedata.OldShowLunarData;
import com.dalvono.calendarzhonggu.oldcalendar.ClassifyLuckActivity;
import com.dalvono.calendarzhonggu.oldcalendar.CompassActivity;
import com.dalvono.calendarzhonggu.oldcalendar.OldCalendarActivity;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity activity;
    private HomeFragment home;
    private View root;

    @Before
    public void setUp() throws Exception {
        activity = MainActivityTest.startMain();
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f0"
        // finds the first page without needing a reference to the adapter.
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        root = home.getView();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The RecyclerView's adapter must be a WordMarkAdapter, or the cast throws; the list it
     * returns is compared directly against lunar-java's string lists.
     */
    private List<?> items(int id) {
        return ((WordMarkAdapter) ((RecyclerView) root.findViewById(id)).getAdapter()).getItems();
    }

    /**
     * Robolectric removes the intent from its queue when it is read, so each call sees a launch
     * only once, and null means nothing new was started.
     */
    private String started() {
        Intent i = shadowOf(activity).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Every calendar cell carries its LocalDate as its view tag. Rows are scanned in order and the
     * first matching cell is clicked, so a date shown from a neighbouring month can also be
     * tapped. The test fails if no cell has the date.
     */
    private void tap(LocalDate date) {
        ViewGroup calendar = root.findViewById(R.id.monthCalendar);
        for (int r = 0; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                if (date.equals(row.getChildAt(c).getTag())) {
                    row.getChildAt(c).performClick();
                    return;
                }
            }
        }
        fail("no cell for " + date);
    }

    // Turns a wheel as a finger would: NumberPicker's own value change with notification.
    private void turn(int id, int value) throws Exception {
        // The public setValue does not call the OnValueChangedListener, so the private
        // setValueInternal is reached by reflection with notify set to true.
        Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        m.setAccessible(true);
        m.invoke(root.findViewById(id), value, true);
    }

    /**
     * Wheel values are zero-based offsets: year 2024 becomes index 123 (counted from 1901), March
     * becomes 2, and the 22nd becomes 21. Year and month are set before the day because the day
     * wheel's range can depend on them.
     */
    private void turnTo(int year, int month, int day) throws Exception {
        turn(R.id.year, year - 1901);
        turn(R.id.month, month - 1);
        turn(R.id.day, day - 1);
    }

    @Test
    public void calendarTitleTapShortcutsAndJumps() {
        LocalDate today = LocalDate.now();
        // The title uses the pattern year年month月 with no zero padding, e.g. "2024年3月".
        String todayTitle = today.getYear() + "年" + today.getMonthValue() + "月";
        assertEquals(todayTitle, text(R.id.tv_title_date));
        home.jumpMonth(2024, 2);
        assertEquals("2024年2月", text(R.id.tv_title_date));
        home.toNextMonth();
        assertEquals("2024年3月", text(R.id.tv_title_date));
        home.toLastMonth();
        home.toLastMonth();
        assertEquals("2024年1月", text(R.id.tv_title_date));
        home.jumpToToday();
        assertEquals(todayTitle, text(R.id.tv_title_date));
        // Moving between months and jumping to today must only redraw the title; none of them
        // launches a screen.
        assertNull(started());

        home.jumpMonth(2024, 2);
        // 2024-02-10 is 正月初一. Tapping it fills both word lists from lunar-java's 宜 and 忌, writes
        // the lunar texts, stores the day in OldShowLunarData and opens OldCalendarActivity.
        tap(LocalDate.of(2024, 2, 10));
        Lunar lunar = Solar.fromYmd(2024, 2, 10).getLunar();
        assertEquals(lunar.getDayYi(), items(R.id.recycle_suit));
        assertEquals(lunar.getDayJi(), items(R.id.recycle_avoid));
        assertEquals("正月初一", text(R.id.tv_lunar_date));
        assertEquals("甲辰年 丙寅月 甲辰日[属龙]", text(R.id.tv_lunar_vice));
        assertEquals("2024-02-10", OldShowLunarData.getInstance().getValue().getSolar().toYmd());
        assertEquals(OldCalendarActivity.class.getName(), started());
        home.jumpMonth(2099, 12);
        // Dec 2099 shows a cell for 2100-01-01. Tapping it leaves the title on 2099年12月 but
        // updates the lunar date to that day's 冬月廿一.
        tap(LocalDate.of(2100, 1, 1));
        assertEquals("2099年12月", text(R.id.tv_title_date));
        assertEquals("冬月廿一", text(R.id.tv_lunar_date));
        assertEquals(OldCalendarActivity.class.getName(), started());

        root.findViewById(R.id.tv_title_date).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.date_picker).getVisibility());
        root.findViewById(R.id.tv_cancel).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.date_picker).getVisibility());
        // Buttons and target screens are paired by index, so the two arrays must stay in the same
        // order.
        int[] shortcuts = {R.id.btn_lhl_enter, R.id.btn_compass, R.id.btn_more_classify};
        Class<?>[] screens = {OldCalendarActivity.class, CompassActivity.class, ClassifyLuckActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            root.findViewById(shortcuts[i]).performClick();
            assertEquals(screens[i].getName(), started());
        }
    }

    @Test
    public void datePickerConfirmMovesHomeToPickedDay() throws Exception {
        // In solar mode, confirming 2023-03-22 closes the picker, moves the title to March and
        // shows 闰二月初一, the first day of that year's leap second month.
        root.findViewById(R.id.tv_title_date).performClick();
        turnTo(2023, 3, 22);
        root.findViewById(R.id.tv_confirm).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.date_picker).getVisibility());
        assertEquals("2023年3月", text(R.id.tv_title_date));
        assertEquals("闰二月初一", text(R.id.tv_lunar_date));
        assertEquals(OldCalendarActivity.class.getName(), started());

        root.findViewById(R.id.tv_title_date).performClick();
        // After the switch to lunar mode the wheels hold lunar 2023, day 初一. Setting month index 0
        // gives 正月初一, which confirms to the solar date 2023-01-22.
        root.findViewById(R.id.tv_nongli).performClick();
        turn(R.id.month, 0);
        root.findViewById(R.id.tv_confirm).performClick();
        assertEquals("2023年1月", text(R.id.tv_title_date));
        assertEquals("正月初一", text(R.id.tv_lunar_date));
        assertEquals("2023-01-22", OldShowLunarData.getInstance().getValue().getSolar().toYmd());
    }

    @Test
    public void datePickerSolarAndLunarRules() throws Exception {
        final List<List<Integer>> got = new ArrayList<>();
        DatePickerLayout picker = root.findViewById(R.id.date_picker);
        // Each confirm is recorded as a (type, year, month, day) tuple, so the final assertion
        // checks every event the picker emitted, in order.
        picker.setDateChangeListener(new IDateChangeListener() {
            @Override
            public void onDateChange(int type, int year, int month, int day) {
                got.add(Arrays.asList(type, year, month, day));
            }
        });
        View confirm = root.findViewById(R.id.tv_confirm);
        int solar = DatePickerLayout.type_calendar_solar, lunar = DatePickerLayout.type_calendar_lunar;
        picker.showMenu();
        turnTo(2024, 1, 31);
        // With the 31st selected, moving to February clamps the day to 29 in leap year 2024; the
        // later change of year to 2023 clamps it again, to 28.
        turn(R.id.month, 1);
        confirm.performClick();
        turn(R.id.year, 2023 - 1901);
        confirm.performClick();
        turnTo(2024, 2, 10);
        // Switching to lunar turns solar 2024-02-10 into lunar 2024-1-1 and moves the indicator
        // under the lunar tab.
        root.findViewById(R.id.tv_nongli).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.indicator_nongli).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.indicator_yangli).getVisibility());
        confirm.performClick();
        root.findViewById(R.id.tv_yangli).performClick();
        confirm.performClick();
        turnTo(2023, 3, 22);
        root.findViewById(R.id.tv_nongli).performClick();
        NumberPicker month = root.findViewById(R.id.month);
        // Lunar 2023 has a leap month, so the month wheel gets 13 entries, and 2023-03-22 lands on
        // 闰二月. It is reported as month -2, the negative marking the leap month.
        assertEquals(13, month.getMaxValue() + 1);
        assertEquals("闰二月", month.getDisplayedValues()[month.getValue()]);
        confirm.performClick();
        turn(R.id.year, 2024 - 1901);
        // Lunar 2024 has no leap month, so the wheel drops back to 12 entries. The selection
        // becomes the plain second month, and the next event is (lunar, 2024, 2, 1).
        assertEquals(12, month.getMaxValue() + 1);
        confirm.performClick();
        picker.showMenu();
        // Cancel hides the picker without emitting an event, so the list ends with six entries.
        root.findViewById(R.id.tv_cancel).performClick();
        assertEquals(View.GONE, picker.getVisibility());
        assertEquals(Arrays.asList(Arrays.asList(solar, 2024, 2, 29), Arrays.asList(solar, 2023, 2, 28),
                Arrays.asList(lunar, 2024, 1, 1), Arrays.asList(solar, 2024, 2, 10),
                Arrays.asList(lunar, 2023, -2, 1), Arrays.asList(lunar, 2024, 2, 1)), got);
    }
}
