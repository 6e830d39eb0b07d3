/*
 * Shows a Chinese almanac page for a single day: the ganzhi date, lunar date, daily omens,
 * suitable and unsuitable activities and the twelve hour periods. The selected day lives in the
 * shared OldShowLunarData. The day buttons, the date picker and the startup default all write to
 * it, and its observer copies each new value into mCurrentLunar and redraws every field through
 * refreshLunarInfo. An interstitial ad is loaded once in doInit, and a native ad is reloaded on
 * every redraw, with each shown ad reported through RiskManager.
 */
package com.dalvono.calendarzhonggu.oldcalendar;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.base.BaseActivity;
import com.dalvono.calendarzhonggu.customview.DatePickerLayout;
import com.dalvono.calendarzhonggu.databinding.ActivityOldCalendarBinding;
import com.dalvono.calendarzhonggu.home.adapter.WordMarkAdapter;
import com.dalvono.calendarzhonggu.listener.IDateChangeListener;
import com.dalvono.calendarzhonggu.livedata.OldShowLunarData;
import com.dalvono.calendarzhonggu.manager.LunarInfoManager;
import com.dalvono.calendarzhonggu.risk.event.SelfEvents;
import com.dalvono.calendarzhonggu.risk.manager.RiskManager;
import com.obvetro.gremorelib.IShowListener;
import com.obvetro.gremorelib.helper.FullInterstitialShower;
import com.obvetro.gremorelib.helper.NativeShower;
import com.necer.utils.hutool.ChineseDate;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.SolarUtil;

import java.time.LocalDate;
import java.util.List;

public class OldCalendarActivity extends BaseActivity<ActivityOldCalendarBinding> {

    /**
     * Day currently shown. refreshLunarInfo reads every field from it, and the previous and next
     * buttons step from it.
     */
    private Lunar mCurrentLunar;
    /**
     * Both adapters are created on the first redraw and reused afterwards, so later days only
     * submit new lists.
     */
    private WordMarkAdapter suitAdapter;
    private WordMarkAdapter avoidAdapter;

    @Override
    public void doInit() {
        dataBiding.setClickListener(this);
        // Each new shared value replaces the current day and redraws the whole page, whatever
        // wrote it.
        OldShowLunarData.getInstance().observe(this, new Observer<Lunar>() {
            @Override
            public void onChanged(Lunar lunar) {
                mCurrentLunar = lunar;
                refreshLunarInfo();
            }
        });

        // A date picked here also goes through OldShowLunarData, like the day buttons, so the
        // shared value holds the picked day when the page is drawn again.
        dataBiding.datePicker.setDateChangeListener(new IDateChangeListener() {
            @Override
            public void onDateChange(int showType, int year, int month, int day) {
                // A solar pick is converted to its lunar day; any other picker type is read
                // directly as lunar year, month and day.
                if (showType == DatePickerLayout.type_calendar_solar) {
                    mCurrentLunar = new Solar(year, month, day).getLunar();
                } else {
                    mCurrentLunar = new Lunar(year, month, day);
                }
                OldShowLunarData.getInstance().setValueInMain(mCurrentLunar);
            }
        });

        // The no-argument Lunar is used only when nothing has been stored yet, so a value already
        // held by the shared data is kept.
        if (OldShowLunarData.getInstance().getValue() == null) {
            OldShowLunarData.getInstance().setValueInMain(new Lunar());
        }

        // Runs once per doInit; the show callback logs the interstitial impression with this
        // page's tag.
        FullInterstitialShower.loadAndShow(this, new IShowListener() {
            @Override
            public void onAdShow() {
                RiskManager.reportSelfLog(SelfEvents.show_cp_1, "page_old_calender");
            }
        });
    }

    private void refreshLunarInfo() {
        // Called on every day change, so a native ad is requested again each time the day moves.
        NativeShower.loadAndShow(this, dataBiding.adContainer, new IShowListener() {
            @Override
            public void onAdShow() {
                RiskManager.reportSelfLog(SelfEvents.show_xxl, "page_old_calender");
            }
        });
        // The lunar month and day text comes from ChineseDate, built from the solar date of the
        // current day.
        LocalDate localDate = LocalDate.of(mCurrentLunar.getSolar().getYear(),
                mCurrentLunar.getSolar().getMonth(), mCurrentLunar.getSolar().getDay());
        ChineseDate chineseDate = new ChineseDate(localDate);
        dataBiding.tvHuangdiYear.setText(LunarInfoManager.getHuangDiYear(mCurrentLunar.getYear()));
        dataBiding.tvFiveHan.setText(mCurrentLunar.getDayNaYin());
        // The week-of-year number is the day's index in the year plus the weekday offset of 1
        // January, divided by seven and rounded up. With offset 3, day 1 gives 4, which is week 1;
        // day 5 gives 8, one full week with remainder 1, which is week 2.
        int weekDay = new Solar(mCurrentLunar.getSolar().getYear(), 1, 1).getWeek();
        int totalDay = SolarUtil.getDaysInYear(mCurrentLunar.getSolar().getYear(),
                mCurrentLunar.getSolar().getMonth(), mCurrentLunar.getSolar().getDay()) + weekDay;
        int totalWeek = totalDay / 7;
        int weekRemainder = totalDay % 7;
        // A nonzero remainder starts another week, turning the floor division into a ceiling.
        totalWeek = weekRemainder > 0 ? totalWeek + 1 : totalWeek;
        dataBiding.tvGanziYear.setText(String.format("%s年 %s月 %s日【属%s】 周%s 第%d周",
                mCurrentLunar.getYearInGanZhi(),
                mCurrentLunar.getMonthInGanZhi(),
                mCurrentLunar.getDayInGanZhi(),
                mCurrentLunar.getYearShengXiao(),
                mCurrentLunar.getWeekInChinese(),
                totalWeek));
        dataBiding.tvLunarDate.setText(chineseDate.getChineseMonth() + chineseDate.getChineseDay());
        dataBiding.tvPenzu.setText(mCurrentLunar.getPengZuGan() + " " + mCurrentLunar.getPengZuZhi());
        dataBiding.tvSha.setText(mCurrentLunar.getDayShengXiao() + "日冲" + mCurrentLunar.getDayChongShengXiao() + " 煞" + mCurrentLunar.getDaySha());
        dataBiding.tvXinXiu.setText(mCurrentLunar.getXiu() + mCurrentLunar.getZheng() + mCurrentLunar.getAnimal() + "星宿");
        dataBiding.tvZhiShen.setText(mCurrentLunar.getDayTianShen());
        dataBiding.tvZhixin.setText(mCurrentLunar.getZhiXing() + "日");
        // Each auspicious-spirit name is followed by a space, and the trailing space stays in the
        // text.
        StringBuilder jishenBuilder = new StringBuilder("");
        for (String each : mCurrentLunar.getDayJiShen()) {
            jishenBuilder.append(each + " ");
        }
        dataBiding.tvJisheng.setText(jishenBuilder.toString());
        dataBiding.tvTaisheng.setText(mCurrentLunar.getDayPositionTai());
        // Inauspicious names are joined the same way as the auspicious ones above.
        StringBuilder xiongShaBuilder = new StringBuilder("");
        for (String each : mCurrentLunar.getDayXiongSha()) {
            xiongShaBuilder.append(each + " ");
        }
        dataBiding.tvXionsheng.setText(xiongShaBuilder.toString());
        if (suitAdapter == null) {
            suitAdapter = new WordMarkAdapter();
            dataBiding.recycleSuit.setAdapter(suitAdapter);
        }
        suitAdapter.submitList(mCurrentLunar.getDayYi());

        if (avoidAdapter == null) {
            avoidAdapter = new WordMarkAdapter();
            dataBiding.recycleAvoid.setAdapter(avoidAdapter);
        }
        avoidAdapter.submitList(mCurrentLunar.getDayJi());

        // Needs at least twelve hour periods, since indexes 0 to 11 map straight onto tv1 to tv12;
        // fewer entries would throw. Each label adds the omen that LunarInfoManager gives for the
        // same index.
        List<LunarTime> times = mCurrentLunar.getTimes();
        dataBiding.tv1.setText(times.get(0).toString() + LunarInfoManager.getTimeJiXion(mCurrentLunar,0));
        dataBiding.tv2.setText(times.get(1).toString() + LunarInfoManager.getTimeJiXion(mCurrentLunar,1));
        dataBiding.tv3.setText(times.get(2).toString() + LunarInfoManager.getTimeJiXion(mCurrentLunar,2));
        dataBiding.tv4.setText(times.get(3).toString() + LunarInfoManager.getTimeJiXion(mCurrentLunar,3));
        dataBiding.tv5.setText(times.get(4).toString() + LunarInfoManager.getTimeJiXion(mCurrentLunar,4));
        dataBiding.tv6.setText(times.get(5).toString() + LunarInfoManager.getTimeJiXion(mCurrentLunar,5));
        dataBiding.tv7.setText(times.get(6).toString() + LunarInfoManager.getTimeJiXion(mCurrentLunar,6));
        dataBiding.tv8.setText(times.get(7).toString() + LunarInfoManager.getTimeJiXion(mCurrentLunar,7));
        dataBiding.tv9.setText(times.get(8).toString() + LunarInfoManager.getTimeJiXion(mCurrentLunar,8));
        dataBiding.tv10.setText(times.get(9).toString() + LunarInfoManager.getTimeJiXion(mCurrentLunar,9));
        dataBiding.tv11.setText(times.get(10).toString() + LunarInfoManager.getTimeJiXion(mCurrentLunar,10));
        dataBiding.tv12.setText(times.get(11).toString() + LunarInfoManager.getTimeJiXion(mCurrentLunar,11));
        // The label shows the solar date of the current day, and tapping it opens the date picker
        // in onClick.
        dataBiding.btnMoreYear.setText(String.format("%d年%d月%d日", mCurrentLunar.getSolar().getYear(),
                mCurrentLunar.getSolar().getMonth(), mCurrentLunar.getSolar().getDay()));
    }

    @Override
    public int currentLayout() {
        return R.layout.activity_old_calendar;
    }

    /**
     * The day buttons write the neighbouring day to the shared data instead of redrawing directly,
     * so the observer does the refresh and the stored day stays in step.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == dataBiding.btnDayNext.getId()) {
             OldShowLunarData.getInstance().setValueInMain(mCurrentLunar.next(1));
        } else if (v.getId() == dataBiding.btnDayPre.getId()) {
            OldShowLunarData.getInstance().setValueInMain(mCurrentLunar.next(-1));
        } else if (v.getId() == dataBiding.btnMoreYear.getId()) {
            dataBiding.datePicker.showMenu();
        } else if (v.getId() == dataBiding.btnBack.getId()) {
            onBackPressed();
        }
    }
}
