/*
 * Tests each ad shower against the test SDK. A loaded ad shows as a TextView reading 广告 and its
 * slot id inside a container, and Rec records the listener callbacks in order. The showers cache
 * ads and spares in static fields that outlive a test, so setUp clears them by reflection and then
 * inits AdManager with ads on. Looper idling drives the posted loads and the three-second
 * auto-close of splash ads. The last test turns ads off and checks that every shower then ends at
 * once or stays silent.
 */
package com.obvetro.gremorelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.obvetro.gremorelib.helper.BannerShower;
import com.obvetro.gremorelib.helper.DrawerShower;
import com.obvetro.gremorelib.helper.FullInterstitialSecondShower;
import com.obvetro.gremorelib.helper.FullInterstitialShower;
import com.obvetro.gremorelib.helper.NativeSecondShower;
import com.obvetro.gremorelib.helper.NativeShower;
import com.obvetro.gremorelib.helper.RewardShower;
import com.obvetro.gremorelib.helper.SplashSecondShower;
import com.obvetro.gremorelib.helper.SplashShower;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdShowersTest {
    /**
     * A fresh plain activity per test; it hosts the containers and is passed to every shower.
     */
    private Activity activity;

    /**
     * Appends one word per callback, so toString gives the exact order, for example show,end,.
     */
    static class Rec extends IShowListener {
        final StringBuilder log = new StringBuilder();
        @Override public void onAdLoadEnd() { log.append("load,"); }
        @Override public void onAdShow() { log.append("show,"); }
        @Override public void onAdReward() { log.append("reward,"); }
        @Override public void onAdEnd() { log.append("end,"); }
        @Override public String toString() { return log.toString(); }
    }

    @Before
    public void setUp() {
        for (Class<?> c : new Class<?>[]{SplashShower.class, SplashSecondShower.class}) {
            ReflectionHelpers.setStaticField(c, "useSplashAd", null);
        }
        for (Class<?> c : new Class<?>[]{FullInterstitialShower.class, FullInterstitialSecondShower.class}) {
            ReflectionHelpers.setStaticField(c, "useShowFullScreenVideoAd", null);
        }
        queue(NativeShower.class, "sCanUseNativeList").clear();
        queue(NativeSecondShower.class, "sCanUseNativeList").clear();
        queue(BannerShower.class, "useBannerList").clear();
        queue(DrawerShower.class, "sCanUseDrawList").clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.init(RuntimeEnvironment.getApplication(), null);
        AdManager.setUseAdExp(true, "test");
    }

    private static List<?> queue(Class<?> c, String field) {
        return ReflectionHelpers.getStaticField(c, field);
    }

    /**
     * A full-size container added to the activity's content, so ad views attach to a live window.
     */
    private FrameLayout box() {
        FrameLayout f = new FrameLayout(activity);
        activity.addContentView(f, new ViewGroup.LayoutParams(-1, -1));
        return f;
    }

    private String ad(int slot) {
        return "广告 " + activity.getString(slot);
    }

    /**
     * Returns text only when the container is visible and holds exactly one child; a hidden
     * container or extra views give null.
     */
    private static String shown(FrameLayout f) {
        return f.getChildCount() == 1 && f.getVisibility() == View.VISIBLE ? ((TextView) f.getChildAt(0)).getText().toString() : null;
    }

    /**
     * idle(0) runs posted tasks without moving the clock; larger values also fire delayed tasks.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void splashPairPreloadsOnInitShowsAndClosesAfterThreeSeconds() {
        // The preloads run inside initComplete; idle(0) lets the posted loads finish, so both
        // splash caches are ready.
        AdManager.init(RuntimeEnvironment.getApplication(), new IAdListener() {
            @Override public void initComplete() {
                SplashShower.preLoad(activity);
                SplashSecondShower.preLoad(activity);
            }
            @Override public void reportAdLog(String log, String dot) { }
        });
        idle(0);
        assertTrue(AdManager.isInitEnd() && SplashShower.isReady() && SplashSecondShower.isReady());
        FrameLayout c = box();
        Rec first = new Rec();
        // A cached ad shows at once; three seconds later it ends, hides the container and empties
        // the cache.
        SplashShower.show(c, first);
        assertEquals("show,", first.toString());
        assertEquals(ad(R.string.splash_code_id), shown(c));
        idle(3);
        assertEquals("show,end,", first.toString());
        assertEquals(View.GONE, c.getVisibility());
        assertFalse(SplashShower.isReady());
        Rec second = new Rec();
        SplashSecondShower.loadAndShow(activity, c, second);
        assertEquals(ad(R.string.splash_code_2_id), shown(c));
        idle(3);
        assertEquals("show,end,", second.toString());
        assertFalse(SplashSecondShower.isReady());
        Rec none = new Rec();
        // With nothing cached, show calls only onAdEnd and adds no view.
        SplashShower.show(c, none);
        assertEquals("end,", none.toString());
        // Fresh loads: the first shower shows before onAdLoadEnd, the second after it.
        FrameLayout c1 = box(), c2 = box();
        Rec l1 = new Rec(), l2 = new Rec();
        SplashShower.loadAndShow(activity, c1, l1);
        SplashSecondShower.loadAndShow(activity, c2, l2);
        idle(0);
        // The first shower calls onAdShow before onAdLoadEnd, and the second does the reverse.
        assertEquals("show,load,", l1.toString());
        assertEquals("load,show,", l2.toString());
        assertEquals(ad(R.string.splash_code_id), shown(c1));
        assertEquals(ad(R.string.splash_code_2_id), shown(c2));
        idle(3);
        assertEquals("show,load,end,", l1.toString());
        assertEquals("load,show,end,", l2.toString());
    }

    @Test
    public void interstitialPairLoadShowPreloadAndNotReady() {
        Rec r1 = new Rec(), r2 = new Rec(), r3 = new Rec(), r4 = new Rec(), r5 = new Rec();
        // A fresh load plays through in one idle and leaves nothing cached.
        FullInterstitialShower.loadAndShow(activity, r1);
        idle(0);
        assertEquals("show,end,", r1.toString());
        assertFalse(FullInterstitialShower.isReady());
        // Show with an empty cache only ends.
        FullInterstitialShower.show(activity, r2);
        assertEquals("end,", r2.toString());
        FullInterstitialShower.preLoad(activity, null);
        idle(0);
        assertTrue(FullInterstitialShower.isReady());
        // preAdShow plays the ad that preLoad cached.
        FullInterstitialShower.preAdShow(activity, r3);
        idle(0);
        assertEquals("show,end,", r3.toString());
        FullInterstitialSecondShower.loadAndShow(activity, r4);
        idle(0);
        assertEquals("show,end,", r4.toString());
        assertFalse(FullInterstitialSecondShower.isReady());
        FullInterstitialSecondShower.preLoad(activity, null);
        idle(0);
        assertTrue(FullInterstitialSecondShower.isReady());
        // With an ad cached, the second shower plays it and empties the cache.
        FullInterstitialSecondShower.loadAndShow(activity, r5);
        idle(0);
        assertEquals("show,end,", r5.toString());
        assertFalse(FullInterstitialSecondShower.isReady());
        // The user skips the video, then closes the ad: the flow ends once.
        FullInterstitialShower.preLoad(activity, null);
        FullInterstitialSecondShower.preLoad(activity, null);
        idle(0);
        Rec s1 = new Rec(), s2 = new Rec();
        FullInterstitialShower.show(activity, s1);
        FullInterstitialSecondShower.loadAndShow(activity, s2);
        // Fires show, skip and close on each cached ad's own SDK listener; each Rec must still get
        // exactly one show and one end.
        for (Class<?> c : new Class<?>[]{FullInterstitialShower.class, FullInterstitialSecondShower.class}) {
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener l = ReflectionHelpers.getField(
                    ReflectionHelpers.getStaticField(c, "useShowFullScreenVideoAd"), "listener");
            l.onAdShow();
            l.onSkippedVideo();
            l.onAdClose();
        }
        assertEquals("show,end,", s1.toString());
        assertEquals("show,end,", s2.toString());
    }

    @Test
    public void nativePairBannerAndDrawFillContainersAndKeepTheSpare() {
        FrameLayout n1 = box(), n2 = box(), s1 = box(), b1 = box(), b2 = box(), d1 = box();
        Rec r1 = new Rec(), r2 = new Rec(), r3 = new Rec();
        // The container starts hidden; the native shower makes it visible when the ad arrives.
        n1.setVisibility(View.GONE);
        NativeShower.loadAndShow(activity, n1, r1);
        NativeSecondShower.loadAndShow(activity, s1, r3);
        BannerShower.loadAndShow(activity, b1);
        DrawerShower.loadAndShow(activity, d1);
        idle(0);
        assertEquals(ad(R.string.native_code_id), shown(n1));
        assertEquals(ad(R.string.native_code_2_id), shown(s1));
        assertEquals(ad(R.string.banner_code_id), shown(b1));
        assertEquals(ad(R.string.draw_code_id), shown(d1));
        assertEquals("show,", r1.toString());
        assertEquals("show,", r3.toString());
        // Filling a container leaves one spare native and one spare banner in the static queues.
        assertEquals(1, queue(NativeShower.class, "sCanUseNativeList").size());
        assertEquals(1, queue(BannerShower.class, "useBannerList").size());
        NativeShower.loadAndShow(activity, n2, r2);
        BannerShower.loadAndShow(activity, b2);
        // The second native call takes the spare at once, leaving the queue empty.
        assertEquals(0, queue(NativeShower.class, "sCanUseNativeList").size());
        // The banner from the spare shows without any idling.
        assertEquals(ad(R.string.banner_code_id), shown(b2));
        idle(0);
        // The native view is checked only after the posted work has run.
        assertEquals(ad(R.string.native_code_id), shown(n2));
        assertEquals("show,", r2.toString());
    }

    @Test
    public void rewardShowsRewardsThenEnds() {
        Rec r = new Rec();
        RewardShower.loadAndShow(activity, r);
        idle(0);
        // A full reward flow: show, then reward, then end.
        assertEquals("show,reward,end,", r.toString());
        // A reward that arrives marked invalid is not granted.
        TTRewardVideoAd.RewardAdInteractionListener l = ReflectionHelpers.getField(
                ReflectionHelpers.getStaticField(RewardShower.class, "useRewardVideoAd"), "listener");
        // A reward marked invalid adds no callback, so the log is unchanged.
        l.onRewardArrived(false, 0, new Bundle());
        assertEquals("show,reward,end,", r.toString());
    }

    @Test
    public void adsOffShowsNothingAndEndsAtOnce() {
        // While ads are on, a splash is cached and a native spare is kept.
        SplashShower.preLoad(activity);
        NativeShower.loadAndShow(activity, box(), null);
        idle(0);
        assertTrue(SplashShower.isReady());
        AdManager.setUseAdExp(false, "off");
        Rec r = new Rec();
        FrameLayout c = box(), n = box(), b = box(), d = box();
        // Each of the seven calls ends at once with no show, even the splash call that has a
        // cached ad.
        SplashShower.show(c, r);
        SplashShower.loadAndShow(activity, c, r);
        SplashSecondShower.loadAndShow(activity, c, r);
        FullInterstitialShower.loadAndShow(activity, r);
        FullInterstitialShower.preAdShow(activity, r);
        FullInterstitialSecondShower.loadAndShow(activity, r);
        RewardShower.loadAndShow(activity, r);
        assertEquals("end,end,end,end,end,end,end,", r.toString());
        // Container showers call no listener callbacks at all when ads are off.
        Rec quiet = new Rec();
        NativeShower.loadAndShow(activity, n, quiet);
        NativeSecondShower.loadAndShow(activity, n, quiet);
        BannerShower.loadAndShow(activity, b);
        DrawerShower.loadAndShow(activity, d);
        idle(3);
        assertEquals("end,end,end,end,end,end,end,", r.toString());
        assertEquals("", quiet.toString());
        // No ad view reaches any container.
        assertEquals(0, c.getChildCount() + n.getChildCount() + b.getChildCount() + d.getChildCount());
        // The native spare kept while ads were on is neither used nor dropped.
        assertEquals(1, queue(NativeShower.class, "sCanUseNativeList").size());
    }
}
