package com.dalvono.calendarzhonggu.databinding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvono.calendarzhonggu.BR;
import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.oldcalendar.bean.LuckDateDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_NularCalendar));
    private final FrameLayout parent = new FrameLayout(inflater.getContext());

    private static void assertViewFields(Object binding) throws Exception {
        for (Field f : binding.getClass().getFields()) {
            if (View.class.isAssignableFrom(f.getType())) {
                assertNotNull(binding.getClass().getSimpleName() + "." + f.getName(), f.get(binding));
            }
        }
    }

    @Test
    public void layoutsInflateWithViewsAndClickListenerReachesScreenButtons() throws Exception {
        Object[][] table = {
                {R.layout.activity_classify, ActivityClassifyBinding.class, new int[]{R.id.btn_back, R.id.tv_yi, R.id.tv_ji}},
                {R.layout.activity_compass, ActivityCompassBinding.class, new int[]{R.id.btn_back}},
                {R.layout.activity_luck_result, ActivityLuckResultBinding.class,
                        new int[]{R.id.btn_back, R.id.btn_menu, R.id.btn_set_start, R.id.btn_set_end}},
                {R.layout.activity_main, ActivityMainBinding.class, new int[0]},
                {R.layout.activity_old_calendar, ActivityOldCalendarBinding.class,
                        new int[]{R.id.btn_day_next, R.id.btn_day_pre, R.id.btn_more_year, R.id.btn_back}},
                {R.layout.activity_policy, ActivityPolicyBinding.class, new int[]{R.id.btn_back}},
                {R.layout.activity_splash, ActivitySplashBinding.class, new int[0]},
                {R.layout.fragment_home, FragmentHomeBinding.class, new int[]{R.id.btn_lhl_enter,
                        R.id.btn_suit_enter, R.id.tv_title_date, R.id.btn_compass, R.id.btn_more_classify}},
                {R.layout.fragment_mine, FragmentMineBinding.class,
                        new int[]{R.id.btn_user_policy, R.id.btn_privacy_policy, R.id.btn_icp}},
                {R.layout.item_classify, ItemClassifyBinding.class, new int[0]},
                {R.layout.item_day_des, ItemDayDesBinding.class, new int[0]},
                {R.layout.item_mark, ItemMarkBinding.class, new int[0]},
                {R.layout.item_select_date, ItemSelectDateBinding.class, new int[0]},
                {R.layout.menu_date_pick, MenuDatePickBinding.class, new int[0]},
        };
        for (Object[] row : table) {
            ViewDataBinding b = DataBindingUtil.inflate(inflater, (Integer) row[0], parent, false);
            String name = ((Class<?>) row[1]).getSimpleName();
            assertTrue(name, ((Class<?>) row[1]).isInstance(b));
            assertViewFields(b);
            final Set<Integer> clicked = new HashSet<>();
            Set<Integer> expected = new HashSet<>();
            for (int id : (int[]) row[2]) {
                expected.add(id);
            }
            b.setVariable(BR.clickListener, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clicked.add(v.getId());
                }
            });
            b.executePendingBindings();
            for (Field f : b.getClass().getFields()) {
                if (View.class.isAssignableFrom(f.getType())) {
                    ((View) f.get(b)).performClick();
                }
            }
            assertEquals(name, expected, clicked);
        }
        assertViewFields(DialogExitBinding.inflate(inflater));
        assertViewFields(DialogPrivacyBinding.inflate(inflater));
        assertViewFields(DialogRetentionBinding.inflate(inflater));
    }

    @Test
    public void dayDescriptionShowsDetailTexts() {
        ItemDayDesBinding b = DataBindingUtil.inflate(inflater, R.layout.item_day_des, parent, false);
        LuckDateDetail d = new LuckDateDetail(
                LocalDate.of(2024, 2, 10).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), 6);
        assertTrue(b.setVariable(BR.dateDetail, d));
        b.executePendingBindings();
        TextView[] views = {b.tvYear, b.tvDate, b.tvWeek, b.tvLunarDate, b.tvGanzhiDate, b.tvZhiShen,
                b.tvJianChu, b.tvXinXiu, b.tvDayAfterCount};
        String[] texts = {d.getYearName(), d.getSolarDate(), d.getWeek(), d.getLunarDate(), d.getGanZhiDate(),
                d.getZhiSheng(), d.getJiangChu(), d.getXinXiu(), d.getDayOrder()};
        for (int i = 0; i < views.length; i++) {
            assertEquals(texts[i], views[i].getText().toString());
        }
        assertEquals("农历 正月初一", b.tvLunarDate.getText().toString());
    }
}
