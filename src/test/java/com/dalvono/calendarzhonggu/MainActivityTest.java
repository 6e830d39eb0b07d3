/*
 * Robolectric test of the main screen with the ad experience switched on. It checks the two tabs,
 * checks that tapping the second one pages to the mine fragment, and checks that back presses open
 * an exit dialog holding a native ad. Both the dialog's close and cancel buttons must dismiss it
 * without finishing the activity. startMain is public so other tests can open the screen the same
 * way.
 */
package com.dalvono.calendarzhonggu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dalvono.calendarzhonggu.mine.MineFragment;
import com.dalvono.calendarzhonggu.risk.SaveInfoManager;
import com.flyco.tablayout.CommonTabLayout;
import com.obvetro.gremorelib.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Opens the main screen as a foreground start (no splash from a stale background flag). */
    public static MainActivity startMain() throws Exception {
        TestSupport.foreground();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() runs the activity to resumed; a second of looper time lets posted work such as
        // the pager's first page run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    @Test
    public void tabsSwitchPagesAndBackOpensExitDialog() throws Exception {
        AdManager.init(RuntimeEnvironment.getApplication(), null);
        // The ad flag is static, so the test switches it off again at its end.
        AdManager.setUseAdExp(true, "test");
        SaveInfoManager.setMainExist(false);
        MainActivity a = startMain();
        assertTrue(SaveInfoManager.isMainExist());
        CommonTabLayout tabs = a.findViewById(R.id.home_tab_layout);
        ViewPager2 pager = a.findViewById(R.id.home_view_pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("首页", tabs.getTitleView(0).getText().toString());
        assertEquals("我的", tabs.getTitleView(1).getText().toString());
        assertEquals(0, pager.getCurrentItem());

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // The click above goes through the tab layout's first child, which holds the tab views;
        // index 1 is the second tab, 我的.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getCurrentTab());
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which by
        // default is the position, so the second page is "f1".
        MineFragment mine = (MineFragment) a.getSupportFragmentManager().findFragmentByTag("f1");
        assertTrue(mine.isResumed() && mine.getView().isShown());

        String[] buttons = {"close", "cancel"};
        // Round 0 closes the dialog with btn_close, round 1 with btn_cancel; the button name is
        // the failure message.
        for (int i = 0; i < buttons.length; i++) {
            a.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing() && !a.isFinishing());
            FrameLayout ad = d.findViewById(R.id.ad_container);
            assertEquals("广告 " + a.getString(com.obvetro.gremorelib.R.string.native_code_2_id),
                    ((TextView) ad.getChildAt(0)).getText().toString());
            d.findViewById(i == 0 ? R.id.btn_close : R.id.btn_cancel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(buttons[i], d.isShowing());
        }
        AdManager.setUseAdExp(false, "test");
    }
}
