/*
 * Runs a two-tab home screen: a ViewPager2 that the tab bar drives, with swiping turned off so
 * only tab taps change pages. Page changes and tab selections update each other, and guards keep
 * these calls from repeating. Interstitial ads are requested through library helpers at start, on
 * a new intent, on a page change and on return from another BaseActivity, and each shown ad is
 * reported to RiskManager with a page name. Back press opens an exit dialog that shows a native ad
 * and offers close, cancel and exit buttons.
 */
package com.dalvono.calendarzhonggu;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dalvono.calendarzhonggu.adapter.HomePageAdapter;
import com.dalvono.calendarzhonggu.base.BaseActivity;
import com.dalvono.calendarzhonggu.base.BaseBindingDialog;
import com.dalvono.calendarzhonggu.bean.TabEntity;
import com.dalvono.calendarzhonggu.databinding.ActivityMainBinding;
import com.dalvono.calendarzhonggu.databinding.DialogExitBinding;
import com.dalvono.calendarzhonggu.risk.SaveInfoManager;
import com.dalvono.calendarzhonggu.risk.event.SelfEvents;
import com.dalvono.calendarzhonggu.risk.manager.RiskManager;
import com.obvetro.gremorelib.IShowListener;
import com.obvetro.gremorelib.helper.FullInterstitialSecondShower;
import com.obvetro.gremorelib.helper.FullInterstitialShower;
import com.obvetro.gremorelib.helper.NativeSecondShower;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Unselected icons, indexed in step with the tab titles. It needs at least as many entries as
     * R.array.tabNames, or initEntryAndTitle throws ArrayIndexOutOfBoundsException.
     */
    private int[] mIconUnselectIds = {
            R.drawable.home_un_select,
            R.drawable.mine_un_select
    };
    /**
     * Selected icons, indexed the same way as mIconUnselectIds.
     */
    private int[] mIconSelectIds = {
            R.drawable.home_select,
            R.drawable.mine_select
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles;
    private HomePageAdapter homePageAdapter;


    /**
     * Builds one TabEntity per title, pairing title i with selected icon i and unselected icon i.
     * The list is never cleared, so a second call would add duplicate tabs. doInit calls it once.
     */
    private void initEntryAndTitle(){
        mTitles = getResources().getStringArray(R.array.tabNames);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
    }

    @Override
    public void doInit() {
        SaveInfoManager.setMainExist(true);
        dataBiding.setClickListener(this);
        initEntryAndTitle();
        // The adapter and the tab data must both be set before the page callback and tab listener
        // start using positions.
        homePageAdapter = new HomePageAdapter(this);
        dataBiding.homeViewPager.setAdapter(homePageAdapter);
        dataBiding.homeTabLayout.setTabData(mTabEntities);
        dataBiding.homeViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // currentPage must change before showSingleIntAd runs, because that method reads
                // it to pick the page name. Reselecting the same page requests no ad. Example:
                // from page 0, tapping the second tab gives position 1 ≠ 0, so currentPage becomes
                // 1 and the ad is reported as page_mine.
                if(currentPage != position){
                    currentPage = position;
                    showSingleIntAd();
                }
                // Keeps the tab bar in step when the page changes from code.
                dataBiding.homeTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        dataBiding.homeTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Calls setCurrentItem only when the tapped tab differs from the page already
                // shown.
                if(position != dataBiding.homeViewPager.getCurrentItem()) {
                    dataBiding.homeViewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // currentPage already starts at 0, so this initial selection does not pass the currentPage
        // check that requests an ad.
        dataBiding.homeViewPager.setCurrentItem(0);
        //不让其左右滑动
        dataBiding.homeViewPager.setUserInputEnabled(false);
        showTwoIntAd();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent delivered to this running activity requests the chained ad pair again.
        showTwoIntAd();
    }

    /**
     * Requests the first interstitial and starts the second only from its onAdEnd, so the two come
     * one after the other, not at once. Their onAdShow callbacks report show_cp_1 and show_cp_2
     * under page_home.
     */
    private void showTwoIntAd(){
        FullInterstitialShower.loadAndShow(MainActivity.this, new IShowListener() {
            @Override
            public void onAdEnd() {
                FullInterstitialSecondShower.loadAndShow(MainActivity.this, new IShowListener() {
                    @Override
                    public void onAdShow() {
                        RiskManager.reportSelfLog(SelfEvents.show_cp_2, "page_home");
                    }
                });
            }

            @Override
            public void onAdShow() {
                RiskManager.reportSelfLog(SelfEvents.show_cp_1, "page_home");
            }
        });
    }

    /**
     * Index of the last selected page. It starts at 0 to match the initial setCurrentItem(0).
     */
    private int currentPage = 0;
    /**
     * Maps currentPage to a report name, 0 to page_tab_home and any other index to page_mine. The
     * empty onAdEnd means no second ad follows.
     */
    private void showSingleIntAd(){
        String pageName ;
        if(currentPage == 0){
            pageName = "page_tab_home";
        }
        else{
            pageName = "page_mine";
        }

        FullInterstitialShower.loadAndShow(MainActivity.this, new IShowListener() {

            @Override
            public void onAdShow() {
                RiskManager.reportSelfLog(SelfEvents.show_cp_1, pageName);
            }

            @Override
            public void onAdEnd() {

            }
        });
    }

    @Override
    public int currentLayout() {
        return R.layout.activity_main;
    }

    /**
     * super is not called, so back press only opens the exit dialog.
     */
    @Override
    public void onBackPressed() {
        showExitTipsDialog();
    }

    private void showExitTipsDialog(){
        BaseBindingDialog<DialogExitBinding> dialog = new BaseBindingDialog<DialogExitBinding>(this) {
            @Override
            public DialogExitBinding getViewBinding() {
                return DialogExitBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                // The native ad goes into the dialog's adContainer, and show_xxl_2 is reported
                // when it appears.
                NativeSecondShower.loadAndShow(MainActivity.this, dialogBinding.adContainer, new IShowListener() {
                    @Override
                    public void onAdShow() {
                        RiskManager.reportSelfLog(SelfEvents.show_xxl_2, "page_exit_dialog");
                    }
                });

                // Close and cancel do the same thing: request the second interstitial, then
                // dismiss.
                dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FullInterstitialSecondShower.loadAndShow(MainActivity.this, new IShowListener() {
                            @Override
                            public void onAdShow() {
                                RiskManager.reportSelfLog(SelfEvents.show_cp_2, "page_exit_dialog");
                            }
                        });
                        dismiss();
                    }
                });

                dialogBinding.btnExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses and finishes, then System.exit(0) ends the whole process.
                        dismiss();
                        finish();
                        System.exit(0);
                    }
                });

                dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FullInterstitialSecondShower.loadAndShow(MainActivity.this, new IShowListener() {
                            @Override
                            public void onAdShow() {
                                RiskManager.reportSelfLog(SelfEvents.show_cp_2, "page_exit_dialog");
                            }
                        });
                        dismiss();
                    }
                });
            }
        };
        // Outside taps do not dismiss the dialog, so one of its three buttons must be pressed.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }
    /**
     * Set in onStop and read once in onResume, so a return from another screen triggers the ad
     * pair.
     */
    private boolean isJumpPage = false;
    @Override
    protected void onStop() {
        super.onStop();
        // Reads which activity is now in front. instanceof is false for null, so the flag is set
        // only when that activity is a BaseActivity other than MainActivity.
        Activity topActivity = ActivityUtils.getTopActivity();
        if(!(topActivity instanceof MainActivity) && topActivity instanceof BaseActivity){
            isJumpPage = true;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        if(isJumpPage){
            // The flag is cleared before the ad request, so each trip to another page triggers at
            // most one pair.
            isJumpPage = false;
            showTwoIntAd();
        }
    }
}
