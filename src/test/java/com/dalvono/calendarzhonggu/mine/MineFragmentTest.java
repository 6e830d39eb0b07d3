/*
 * Robolectric test of the main activity's second page. It checks the version label; that the two
 * policy buttons open PolicyActivity with type 0 and 1 in button order; that the ICP button opens
 * an ACTION_VIEW intent for the web_site string; and that nothing else was launched.
 */
package com.dalvono.calendarzhonggu.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dalvono.calendarzhonggu.BuildConfig;
import com.dalvono.calendarzhonggu.MainActivity;
import com.dalvono.calendarzhonggu.MainActivityTest;
import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.other.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void versionPolicyPagesAndIcpLink() throws Exception {
        MainActivity a = MainActivityTest.startMain();
        ((ViewPager2) a.findViewById(R.id.home_view_pager)).setCurrentItem(1, false);
        // The page switch takes effect only after the main looper runs, which creates the fragment
        // tagged "f1".
        shadowOf(Looper.getMainLooper()).idle();
        View root = a.getSupportFragmentManager().findFragmentByTag("f1").getView();
        assertEquals("版本:" + BuildConfig.VERSION_NAME,
                ((TextView) root.findViewById(R.id.tv_version_name)).getText().toString());

        int[] buttons = {R.id.btn_user_policy, R.id.btn_privacy_policy};
        for (int type = 0; type < 2; type++) {
            root.findViewById(buttons[type]).performClick();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(PolicyActivity.class.getName(), i.getComponent().getClassName());
            // -1 is the default, so a missing extra fails instead of matching type 0.
            assertEquals(type, i.getIntExtra("type", -1));
        }
        root.findViewById(R.id.btn_icp).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(Uri.parse(a.getString(R.string.web_site)), i.getData());
        // null confirms that each click launched exactly one activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
