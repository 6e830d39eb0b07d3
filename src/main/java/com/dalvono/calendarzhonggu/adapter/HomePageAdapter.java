/*
 * Supplies the two pages of a ViewPager2 from the hosting activity: position 0 gets a new
 * HomeFragment and every other position gets a new MineFragment.
 */
package com.dalvono.calendarzhonggu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalvono.calendarzhonggu.home.HomeFragment;
import com.dalvono.calendarzhonggu.mine.MineFragment;

public class HomePageAdapter extends FragmentStateAdapter {

    public HomePageAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // A new fragment is built on each call, and the adapter keeps no references to the
        // fragments it returns.
        return position == 0 ? new HomeFragment() : new MineFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
