package com.dalvono.calendarzhonggu;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void handWrittenIdsNameTheirResources() {
        Application app = RuntimeEnvironment.getApplication();
        int[] ids = {R.layout.activity_main, R.string.policy_tips, R.style.Theme_NularCalendar, com.obvetro.gremorelib.R.string.splash_code_id};
        String[] names = {"layout/activity_main", "string/policy_tips", "style/Theme.NularCalendar", "string/splash_code_id"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(app.getPackageName() + ":" + names[i], app.getResources().getResourceName(ids[i]));
        }
    }
}
