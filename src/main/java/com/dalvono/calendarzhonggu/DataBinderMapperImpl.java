/*
 * Maps inflated layout views to their generated binding classes for the data binding runtime. A
 * static SparseIntArray turns each app layout resource id into a small local code. getDataBinder
 * switches on that code, checks the view's tag string against the expected layout tag and builds
 * the matching binding. getLayoutId runs the other way, from tag string to resource id, through a
 * HashMap, while convertBrIdToString turns BR ids into property names. collectDependencies adds
 * the library's base adapters mapper so that its bindings are resolved too.
 */
package com.dalvono.calendarzhonggu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvono.calendarzhonggu.databinding.ActivityClassifyBindingImpl;
import com.dalvono.calendarzhonggu.databinding.ActivityCompassBindingImpl;
import com.dalvono.calendarzhonggu.databinding.ActivityLuckResultBindingImpl;
import com.dalvono.calendarzhonggu.databinding.ActivityMainBindingImpl;
import com.dalvono.calendarzhonggu.databinding.ActivityOldCalendarBindingImpl;
import com.dalvono.calendarzhonggu.databinding.ActivityPolicyBindingImpl;
import com.dalvono.calendarzhonggu.databinding.ActivitySplashBindingImpl;
import com.dalvono.calendarzhonggu.databinding.FragmentHomeBindingImpl;
import com.dalvono.calendarzhonggu.databinding.FragmentMineBindingImpl;
import com.dalvono.calendarzhonggu.databinding.ItemClassifyBindingImpl;
import com.dalvono.calendarzhonggu.databinding.ItemDayDesBindingImpl;
import com.dalvono.calendarzhonggu.databinding.ItemMarkBindingImpl;
import com.dalvono.calendarzhonggu.databinding.ItemSelectDateBindingImpl;
import com.dalvono.calendarzhonggu.databinding.MenuDatePickBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not handled here.
     */
    private static final int LAYOUT_ACTIVITYCLASSIFY = 1;
    private static final int LAYOUT_ACTIVITYCOMPASS = 2;
    private static final int LAYOUT_ACTIVITYLUCKRESULT = 3;
    private static final int LAYOUT_ACTIVITYMAIN = 4;
    private static final int LAYOUT_ACTIVITYOLDCALENDAR = 5;
    private static final int LAYOUT_ACTIVITYPOLICY = 6;
    private static final int LAYOUT_ACTIVITYSPLASH = 7;
    private static final int LAYOUT_FRAGMENTHOME = 8;
    private static final int LAYOUT_FRAGMENTMINE = 9;
    private static final int LAYOUT_ITEMCLASSIFY = 10;
    private static final int LAYOUT_ITEMDAYDES = 11;
    private static final int LAYOUT_ITEMMARK = 12;
    private static final int LAYOUT_ITEMSELECTDATE = 13;
    private static final int LAYOUT_MENUDATEPICK = 14;
    /**
     * Capacity 14 matches the fourteen layouts put in the static block; it only sizes the array,
     * which still grows if more entries are added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // Each key is an R.layout resource id and each value is the local code used by the switch
        // in getDataBinder; for example, R.layout.activity_main maps to 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_luck_result, LAYOUT_ACTIVITYLUCKRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_calendar, LAYOUT_ACTIVITYOLDCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify, LAYOUT_ITEMCLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_des, LAYOUT_ITEMDAYDES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mark, LAYOUT_ITEMMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_date, LAYOUT_ITEMSELECTDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_date_pick, LAYOUT_MENUDATEPICK);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layout ids yield 0 from the lookup, which skips every check and falls through to
        // the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout inflated without its binding tag is an error rather than a miss, so
            // this throws instead of returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCLASSIFY:
                    // The tag must equal this exact string; a different tag on a recognised layout
                    // throws IllegalArgumentException naming the received value.
                    if ("layout/activity_classify_0".equals(tag)) {
                        return new ActivityClassifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYCOMPASS:
                    if ("layout/activity_compass_0".equals(tag)) {
                        return new ActivityCompassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLUCKRESULT:
                    if ("layout/activity_luck_result_0".equals(tag)) {
                        return new ActivityLuckResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_luck_result is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYOLDCALENDAR:
                    if ("layout/activity_old_calendar_0".equals(tag)) {
                        return new ActivityOldCalendarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_old_calendar is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYPOLICY:
                    if ("layout/activity_policy_0".equals(tag)) {
                        return new ActivityPolicyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSPLASH:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHOME:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMINE:
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                case LAYOUT_ITEMCLASSIFY:
                    if ("layout/item_classify_0".equals(tag)) {
                        return new ItemClassifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tag);
                case LAYOUT_ITEMDAYDES:
                    if ("layout/item_day_des_0".equals(tag)) {
                        return new ItemDayDesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_day_des is invalid. Received: " + tag);
                case LAYOUT_ITEMMARK:
                    if ("layout/item_mark_0".equals(tag)) {
                        return new ItemMarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mark is invalid. Received: " + tag);
                case LAYOUT_ITEMSELECTDATE:
                    if ("layout/item_select_date_0".equals(tag)) {
                        return new ItemSelectDateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_date is invalid. Received: " + tag);
                // This is the last case; a new layout needs a LAYOUT_ constant, entries in both
                // lookup tables and a matching case like this one.
                case LAYOUT_MENUDATEPICK:
                    if ("layout/menu_date_pick_0".equals(tag)) {
                        return new MenuDatePickBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_date_pick is invalid. Received: " + tag);
            }
        }
        // Reached only when the layout id is not in the lookup, since every matched case either
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout or a tagged first view, so no
        // multi-view binding is ever built here; it throws only for a known layout whose first
        // view has no tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag, or one absent from the map, gives 0, the same no-layout value the
        // SparseIntArray uses; assigning inside the condition avoids a second map lookup.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 3, so unknown BR ids yield null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency; a fresh base adapters mapper is created on each
        // call.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for the BR constants; as a nested class it is initialised on
     * first access to sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(4);

        static {
            // Keys and names mirror the BR fields, for example 2 maps to "dateDetail", so the two
            // must change together.
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
            sKeys.put(2, "dateDetail");
            sKeys.put(3, "isSelectYi");
        }
    }

    /**
     * Reverse of the switch in getDataBinder, mapping tag string to R.layout id; it is also
     * initialised on first use.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Initial capacity 14 only sizes the table; HashMap rounds it up to 16 and grows as
         * needed.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(14);

        static {
            // Keys must be the same strings getDataBinder compares against; for example,
            // "layout/activity_main_0" returns R.layout.activity_main.
            sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
            sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
            sKeys.put("layout/activity_luck_result_0", R.layout.activity_luck_result);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_old_calendar_0", R.layout.activity_old_calendar);
            sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/item_classify_0", R.layout.item_classify);
            sKeys.put("layout/item_day_des_0", R.layout.item_day_des);
            sKeys.put("layout/item_mark_0", R.layout.item_mark);
            sKeys.put("layout/item_select_date_0", R.layout.item_select_date);
            sKeys.put("layout/menu_date_pick_0", R.layout.menu_date_pick);
        }
    }
}
