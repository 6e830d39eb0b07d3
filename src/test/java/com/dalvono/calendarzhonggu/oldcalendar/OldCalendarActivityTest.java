/*
 * Robolectric tests for the old-calendar screen. Each test stores a Lunar day in the
 * OldShowLunarData singleton before building the activity, so the screen opens on that day. The
 * helpers read label text, adapter items and laid-out rows, and turn the date wheels. The first
 * test checks every field of one day against fixed strings or against values from the lunar
 * library. The second steps days, picks a date through the picker, recreates the activity and
 * presses back.
 */
package com.dalvono.calendarzhonggu.oldcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.TestSupport;
import com.dalvono.calendarzhonggu.livedata.OldShowLunarData;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.Solar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OldCalendarActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.foreground();
    }

    static String text(Activity activity, int id) {
        // Casts to TextView, so an id that names another kind of view fails with
        // ClassCastException rather than a failed assert.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Object items(Activity activity, int id) {
        // Returns the adapter's item list as a plain Object, so assertEquals compares it with
        // Lunar's yi/ji lists through List equality.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter()).getItems();
    }

    // A list row, laid out at once (a later layout pass is not guaranteed under the paused looper).
    static View row(Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        // Exact 1080×4000 specs give the list room to bind rows; a position that does not fit has
        // no view holder, and the call below then throws NullPointerException.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    // Turns the date picker's wheels (solar mode).
    static void pick(Activity activity, int year, int month, int day) {
        ((NumberPicker) activity.findViewById(R.id.year)).setValue(year - 1901);
        ((NumberPicker) activity.findViewById(R.id.month)).setValue(month - 1);
        ((NumberPicker) activity.findViewById(R.id.day)).setValue(day - 1);
    }

    static String lunarText(int year, int month, int day) {
        // Builds the expected lunar label the same way the screen shows it (Chinese month, then 月,
        // then Chinese day), so days after the first need no hard-coded text.
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }

    @Test
    public void showsEveryFieldOfTheDay() {
        // 2024-02-10 is asserted below to be 正月初一, the first day of the lunar year.
        Lunar lunar = Solar.fromYmd(2024, 2, 10).getLunar();
        // Set before the activity is built, so the screen reads this day when it is created.
        OldShowLunarData.getInstance().setValueInMain(lunar);
        Activity activity = Robolectric.buildActivity(OldCalendarActivity.class).setup().get();
        assertEquals("2024年2月10日", text(activity, R.id.btn_more_year));
        assertEquals("正月初一", text(activity, R.id.tv_lunar_date));
        assertEquals("黄帝纪元四千七百二十一年", text(activity, R.id.tv_huangdi_year));
        assertEquals("甲辰年 丙寅月 甲辰日【属龙】 周六 第6周", text(activity, R.id.tv_ganzi_year));
        assertEquals("覆灯火", text(activity, R.id.tv_five_han));
        assertEquals("甲不开仓财物耗散 辰不哭泣必主重丧", text(activity, R.id.tv_penzu));
        assertEquals("龙日冲狗 煞南", text(activity, R.id.tv_sha));
        assertEquals("氐土貉星宿", text(activity, R.id.tv_xin_xiu));
        assertEquals("金匮", text(activity, R.id.tv_zhi_shen));
        assertEquals("满日", text(activity, R.id.tv_zhixin));
        // The good and bad star lists put a space after each entry, so the expected strings end
        // with one.
        assertEquals("守日 天巫 福德 六仪 金堂 金匮 ", text(activity, R.id.tv_jisheng));
        assertEquals("门碓栖 房内东", text(activity, R.id.tv_taisheng));
        assertEquals("厌对 招摇 九空 九坎 九焦 复日 ", text(activity, R.id.tv_xionsheng));
        assertEquals(lunar.getDayYi(), items(activity, R.id.recycle_suit));
        assertEquals(lunar.getDayJi(), items(activity, R.id.recycle_avoid));
        // The twelve double-hour rows in screen order; row i must show the library's i-th
        // LunarTime.
        int[] ids = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9,
                R.id.tv_10, R.id.tv_11, R.id.tv_12};
        for (int i = 0; i < 12; i++) {
            LunarTime time = lunar.getTimes().get(i);
            // Each row is the time's own text followed directly by its tian shen luck, with no
            // separator.
            assertEquals(time.toString() + time.getTianShenLuck(), text(activity, ids[i]));
        }
    }

    @Test
    public void daysStepPickerJumpsBackCloses() {
        OldShowLunarData.getInstance().setValueInMain(Solar.fromYmd(2024, 2, 10).getLunar());
        ActivityController<OldCalendarActivity> controller = Robolectric.buildActivity(OldCalendarActivity.class).setup();
        Activity activity = controller.get();
        // Stepping a day also writes the new day back into the shared singleton, as the getValue
        // check shows.
        activity.findViewById(R.id.btn_day_next).performClick();
        assertEquals("2024年2月11日", text(activity, R.id.btn_more_year));
        assertEquals(lunarText(2024, 2, 11), text(activity, R.id.tv_lunar_date));
        assertEquals("2024-02-11", OldShowLunarData.getInstance().getValue().getSolar().toYmd());
        // Two steps back from the 11th land on the 9th.
        activity.findViewById(R.id.btn_day_pre).performClick();
        activity.findViewById(R.id.btn_day_pre).performClick();
        assertEquals("2024年2月9日", text(activity, R.id.btn_more_year));
        assertEquals(lunarText(2024, 2, 9), text(activity, R.id.tv_lunar_date));

        View picker = activity.findViewById(R.id.date_picker);
        activity.findViewById(R.id.btn_more_year).performClick();
        assertEquals(View.VISIBLE, picker.getVisibility());
        // The wheels are offset: 2025-3-10 sets year 124, month 2 and day 9.
        pick(activity, 2025, 3, 10);
        activity.findViewById(R.id.tv_confirm).performClick();
        assertEquals(View.GONE, picker.getVisibility());
        assertEquals("2025年3月10日", text(activity, R.id.btn_more_year));
        assertEquals(lunarText(2025, 3, 10), text(activity, R.id.tv_lunar_date));
        // The picked day outlives a rotation.
        activity = controller.recreate().get();
        assertEquals("2025年3月10日", text(activity, R.id.btn_more_year));
        activity.findViewById(R.id.btn_day_next).performClick();
        assertEquals("2025年3月11日", text(activity, R.id.btn_more_year));

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
