/*
 * Shows the app version, routes three buttons through a single click handler, and loads a native
 * ad into adContainer each time the page resumes. The fragment is set as the binding's click
 * listener, so onClick receives the layout's views and tells them apart by ID.
 */
package com.dalvono.calendarzhonggu.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.base.BaseFragment;
import com.dalvono.calendarzhonggu.databinding.FragmentMineBinding;
import com.dalvono.calendarzhonggu.other.PolicyActivity;
import com.dalvono.calendarzhonggu.risk.event.SelfEvents;
import com.dalvono.calendarzhonggu.risk.manager.RiskManager;
import com.obvetro.gremorelib.IShowListener;
import com.obvetro.gremorelib.helper.NativeSecondShower;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    @Override
    public void doInit() {
        // Registers this fragment as the layout's click listener, which is how the button taps
        // reach onClick below.
        dataBiding.setClickListener(this);
        dataBiding.tvVersionName.setText("版本:"+ AppUtils.getAppVersionName());
    }

    @Override
    public void onClick(View view) {
        // Clicks from any view other than the three buttons fall through every branch and do
        // nothing.
        int id = view.getId();
        if (id == dataBiding.btnUserPolicy.getId()) {
            Bundle bundle = new Bundle();
            // The two policy buttons open the same activity and differ only in the type extra: 0
            // here, and 1 for the privacy button.
            bundle.putInt("type", 0);
            startActivity(PolicyActivity.class, bundle);
        } else if (id == dataBiding.btnPrivacyPolicy.getId()) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity(PolicyActivity.class, bundle);
        } else if (id == dataBiding.btnIcp.getId()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets whichever app handles ACTION_VIEW for the site URI start in its own
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(getString(R.string.web_site)));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, coming back to this page requests the ad again. The
        // log event is sent only from onAdShow, when the ad is actually shown.
        NativeSecondShower.loadAndShow(getActivity(), dataBiding.adContainer, new IShowListener() {
            @Override
            public void onAdShow() {
                RiskManager.reportSelfLog(SelfEvents.show_xxl_2, "page_mine");
            }
        });
    }

    @Override
    public int currentLayout() {
        return R.layout.fragment_mine;
    }
}
