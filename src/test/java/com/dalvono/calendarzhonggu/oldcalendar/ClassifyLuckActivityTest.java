/*
 * Robolectric test of ClassifyLuckActivity. The shared type and word LiveData are preset before
 * the activity is built. The test checks that the five keyword lists equal the manager's lists and
 * that the header marks 宜 as selected. It then switches to 忌, checking the header colours, the
 * stored type and a word's colour. Finally it taps 移徙 and checks that the opened
 * LuckDayListActivity lists exactly the days lunar-java marks 忌移徙. The row, item and text helpers
 * come from OldCalendarActivityTest.
 */
package com.dalvono.calendarzhonggu.oldcalendar;

import static com.dalvono.calendarzhonggu.oldcalendar.OldCalendarActivityTest.items;
import static com.dalvono.calendarzhonggu.oldcalendar.OldCalendarActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.TestSupport;
import com.dalvono.calendarzhonggu.livedata.LuckDayListLiveData;
import com.dalvono.calendarzhonggu.livedata.SelectLuckTypeData;
import com.dalvono.calendarzhonggu.livedata.SelectLuckWordData;
import com.dalvono.calendarzhonggu.manager.OldAlmanacManager;
import com.dalvono.calendarzhonggu.manager.OldAlmanacManagerTest;
import com.dalvono.calendarzhonggu.oldcalendar.bean.LuckDayListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ClassifyLuckActivityTest {

    /**
     * Returns the tv_name label of the row at the given adapter position in the given
     * RecyclerView.
     */
    static TextView word(Activity activity, int list, int position) {
        return OldCalendarActivityTest.row(activity, list, position).findViewById(R.id.tv_name);
    }

    @Test
    public void switchesTypeAndSearchesAKeyword() throws Exception {
        TestSupport.foreground();
        // Type 0 (宜) and a word are stored before the activity exists, so it starts from these
        // values.
        SelectLuckTypeData.getInstance().setValueInMain(0);
        SelectLuckWordData.getInstance().setValueInMain("嫁娶");
        Activity activity = Robolectric.buildActivity(ClassifyLuckActivity.class).setup().get();
        // A word tapped on an earlier visit does not reopen its search.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Arrays.asList(OldAlmanacManager.sHotList, OldAlmanacManager.sLifeList, OldAlmanacManager.sBusinessList,
                        OldAlmanacManager.sBuildingList, OldAlmanacManager.sHonourList),
                Arrays.asList(items(activity, R.id.recycle_hot), items(activity, R.id.recycle_life), items(activity, R.id.recycle_business),
                        items(activity, R.id.recycle_building), items(activity, R.id.recycle_honour)));
        assertTrue(activity.findViewById(R.id.tv_yi).isSelected());
        // Under type 0, the life list's row 6 is drawn in #FF6565.
        assertEquals(Color.parseColor("#FF6565"), word(activity, R.id.recycle_life, 6).getCurrentTextColor());

        activity.findViewById(R.id.tv_ji).performClick();
        // The type change reaches observers only after the main looper runs.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.tv_ji).isSelected());
        assertFalse(activity.findViewById(R.id.tv_yi).isSelected());
        // The header draws the chosen type in red and the other in grey.
        assertEquals(activity.getColor(R.color.color_comm_red), ((TextView) activity.findViewById(R.id.tv_ji)).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.black_70), ((TextView) activity.findViewById(R.id.tv_yi)).getCurrentTextColor());
        // The shared type now holds 1 for 忌.
        assertEquals(1, (int) SelectLuckTypeData.getInstance().getValue());
        TextView word = word(activity, R.id.recycle_life, 6);
        // After the switch, the same row is drawn in #050505 and reads 移徙.
        assertEquals(Color.parseColor("#050505"), word.getCurrentTextColor());
        assertEquals("移徙", word.getText().toString());

        word.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuckDayListActivity.class.getName(), intent.getComponent().getClassName());
        // The list screen is built from the captured intent so it gets the same extras the tap
        // supplied.
        Activity list = Robolectric.buildActivity(LuckDayListActivity.class, intent).setup().get();
        TestSupport.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                LuckDayListBean bean = LuckDayListLiveData.getInstance().getValue();
                // The shared value may still hold an earlier search, so the wait ends only when
                // the result is for 移徙.
                return bean != null && "移徙".equals(bean.keyWord);
            }
        }, 20000);
        LuckDayListBean bean = LuckDayListLiveData.getInstance().getValue();
        assertEquals(1, bean.type);
        // The shown days must equal lunar-java's 忌 days for 移徙 over the range the bean reports,
        // and the heading counts them.
        assertEquals(LuckDayListActivityTest.days(list), OldAlmanacManagerTest.expected(bean.startTimeInMillis, bean.endTimeInMillis, "移徙", 1, false));
        assertEquals("近期忌移徙的日子共有" + bean.getDayCount() + "天", text(list, R.id.tv_key_date_count));
    }
}
