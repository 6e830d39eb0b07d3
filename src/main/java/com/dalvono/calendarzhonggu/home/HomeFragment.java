/*
 * Drives the home screen: a month calendar, a date picker, today's suitable and avoid lists,
 * quick-pick keyword chips and a native ad container. Every selected date, whether clicked on the
 * calendar, clicked while disabled, or picked solar or lunar in the picker, passes through
 * onSelectDate. That method converts the date to a Lunar, refreshes the lists and lunar texts,
 * opens OldCalendarActivity and publishes the Lunar through OldShowLunarData. Keyword picks reset
 * SelectLuckTypeData to 0, open LuckDayListActivity and load matching days asynchronously, then
 * publish a LuckDayListBean through LuckDayListLiveData. The adapters are created in initWordYiJi
 * and onChangeSelectTitle during doInit, and later callbacks rely on them existing.
 */
package com.dalvono.calendarzhonggu.home;

import android.view.View;

import com.blankj.utilcode.util.DebugPrint;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.base.BaseFragment;
import com.dalvono.calendarzhonggu.customview.DatePickerLayout;
import com.dalvono.calendarzhonggu.database.OldAlmanacEntity;
import com.dalvono.calendarzhonggu.databinding.FragmentHomeBinding;
import com.dalvono.calendarzhonggu.home.adapter.SelectDateAdapter;
import com.dalvono.calendarzhonggu.home.adapter.WordMarkAdapter;
import com.dalvono.calendarzhonggu.listener.IDateChangeListener;
import com.dalvono.calendarzhonggu.listener.IOldAlmanacDataListener;
import com.dalvono.calendarzhonggu.livedata.LuckDayListLiveData;
import com.dalvono.calendarzhonggu.livedata.OldShowLunarData;
import com.dalvono.calendarzhonggu.livedata.SelectLuckTypeData;
import com.dalvono.calendarzhonggu.manager.OldAlmanacManager;
import com.dalvono.calendarzhonggu.oldcalendar.ClassifyLuckActivity;
import com.dalvono.calendarzhonggu.oldcalendar.CompassActivity;
import com.dalvono.calendarzhonggu.oldcalendar.LuckDayListActivity;
import com.dalvono.calendarzhonggu.oldcalendar.OldCalendarActivity;
import com.dalvono.calendarzhonggu.oldcalendar.bean.LuckDayListBean;
import com.dalvono.calendarzhonggu.risk.event.SelfEvents;
import com.dalvono.calendarzhonggu.risk.manager.RiskManager;
import com.obvetro.gremorelib.IShowListener;
import com.obvetro.gremorelib.helper.NativeShower;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnClickDisableDateListener;
import com.necer.utils.hutool.ChineseDate;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    /**
     * Suitable and avoid lists; created in initWordYiJi and refilled by onSelectDate for each
     * selected day.
     */
    private WordMarkAdapter suitAdapter;
    private WordMarkAdapter avoidAdapter;
    /**
     * Holds the fixed keyword chips; onClick reads its first item for the suitable-entry button.
     */
    private SelectDateAdapter selectDateAdapter;

    @Override
    public int currentLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void doInit() {
        // Routes the layout's click bindings to this fragment's onClick.
        dataBiding.setClickListener(this);

        dataBiding.monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(int pageYear, int pageMonth, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                DebugPrint.d("data","localDate = "+localDate.format(DateTimeFormatter.ofPattern("yyyy-M-d")));
                // Only a click selects a day; page swipes and programmatic jumps just update the
                // title below.
                if (dateChangeBehavior == DateChangeBehavior.CLICK){
                    onSelectDate(localDate);
                }
                // No zero padding: page month 3 is shown as "3月", not "03月".
                dataBiding.tvTitleDate.setText(String.format("%d年%d月", pageYear, pageMonth));
            }
        });

        // Disabled dates are still selectable through the same path as enabled ones.
        dataBiding.monthCalendar.setOnClickDisableDateListener(new OnClickDisableDateListener() {
            @Override
            public void onClickDisableDate(LocalDate localDate) {
                onSelectDate(localDate);
            }
        });

        // The picker reports whether the chosen date is solar or lunar; pickDate converts as
        // needed.
        dataBiding.datePicker.setDateChangeListener(new IDateChangeListener() {
            @Override
            public void onDateChange(int calendarType, int year, int month, int day) {
                pickDate(calendarType, year, month,day);
            }
        });

        // Queues one more layout pass of the calendar 200 ms after init, on the UI thread.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                dataBiding.monthCalendar.requestLayout();
            }
        },200);

        // The adapters must exist before the first date callback, since onSelectDate submits to
        // them.
        initWordYiJi();

        onChangeSelectTitle();
    }

    // 日期选择
    void pickDate(int calendarType,int year, int month, int day){
        // A solar pick is used as is; any other calendarType is read as a lunar year, month and
        // day.
        if (calendarType == DatePickerLayout.type_calendar_solar){
            dataBiding.monthCalendar.jumpDate(year, month, day);
            onSelectDate(LocalDate.of(year, month, day));
        }else{
            // 农历
            Lunar lunar = new Lunar(year, month, day);
            // The lunar date is converted to its solar date so the calendar and onSelectDate both
            // get a solar LocalDate.
            dataBiding.monthCalendar.jumpDate(lunar.getSolar().getYear(), lunar.getSolar().getMonth(),lunar.getSolar().getDay());
            onSelectDate(LocalDate.of(lunar.getSolar().getYear(), lunar.getSolar().getMonth(),lunar.getSolar().getDay()));
        }
    }

    //适宜和避讳
    void initWordYiJi() {
        // The no-argument Lunar is the current day, so the screen opens on today's lists.
        Lunar lunar = new Lunar();
        suitAdapter = new WordMarkAdapter();
        dataBiding.recycleSuit.setAdapter(suitAdapter);
        suitAdapter.submitList(lunar.getDayYi());

        avoidAdapter = new WordMarkAdapter();
        dataBiding.recycleAvoid.setAdapter(avoidAdapter);
        avoidAdapter.submitList(lunar.getDayJi());
        // This text is replaced a few lines down by the ChineseDate month and day.
        dataBiding.tvLunarDate.setText(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());

        ChineseDate chineseDate = new ChineseDate(LocalDate.of(lunar.getSolar().getYear(), lunar.getSolar().getMonth(),lunar.getSolar().getDay()));
        Solar solar = lunar.getSolar();
        // Keeps the picker in step with the day shown.
        dataBiding.datePicker.setSolarDate(solar.getYear(),solar.getMonth(),solar.getDay());

         suitAdapter.submitList(lunar.getDayYi());
         avoidAdapter.submitList(lunar.getDayJi());
         dataBiding.tvLunarDate.setText(chineseDate.getChineseMonth()+""+chineseDate.getChineseDay());
         // Gives e.g. "X年 Y月 Z日[属S]": year, month and day in stem-branch form, with the year's
         // zodiac animal in brackets.
         dataBiding.tvLunarVice.setText(lunar.getYearInGanZhiByLiChun() + "年 " + lunar.getMonthInGanZhi() + "月 "
                 + lunar.getDayInGanZhi() + "日[属" + lunar.getYearShengXiao() + "]");

        // Publishes today's Lunar on the main thread for anything observing OldShowLunarData.
        OldShowLunarData.getInstance().setValueInMain(lunar);
    }

    //具体宜事
    void onChangeSelectTitle() {
        // Fixed, non-empty list of six keywords, so the emptiness check in onClick only trips if
        // this has not run.
        List<String> items = Arrays.asList("结婚", "开业", "合婚", "搬新房", "安床", "动土");
        selectDateAdapter = new SelectDateAdapter();
        dataBiding.recycleSelectDate.setAdapter(selectDateAdapter);
        selectDateAdapter.submitList(items);
        selectDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(BaseQuickAdapter<String, ?> baseQuickAdapter, View view, int i) {
                // The type is reset to 0 before the list activity starts, so that activity and the
                // query below both see 0.
                SelectLuckTypeData.getInstance().setValueInMain(0);
                startActivity(LuckDayListActivity.class);
                String keyWord = selectDateAdapter.getItem(i);
                // The result arrives later through the listener; the list activity is already
                // started and receives the data through LuckDayListLiveData.
                OldAlmanacManager.asyncGetDataList(keyWord, SelectLuckTypeData.getInstance().getValue(), new IOldAlmanacDataListener() {
                    @Override
                    public void onDataResult(long startInMillis, long endInMillis, List<OldAlmanacEntity> almanacEntityList) {
                        // A null result is turned into an empty list, so observers never get a
                        // null dataList.
                        if (almanacEntityList == null) {
                            almanacEntityList = new ArrayList<>();
                        }

                        LuckDayListBean luckDayListBean = new LuckDayListBean();
                        luckDayListBean.startTimeInMillis = startInMillis;
                        luckDayListBean.endTimeInMillis = endInMillis;
                        // The type is read again when the result arrives, not captured at click
                        // time.
                        luckDayListBean.type = SelectLuckTypeData.getInstance().getValue();
                        luckDayListBean.keyWord = keyWord;
                        luckDayListBean.dataList = almanacEntityList;
                        LuckDayListLiveData.getInstance().setValueInMain(luckDayListBean);
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads and shows a native ad in adContainer on every resume; each display is reported
        // with the "page_home" tag.
        NativeShower.loadAndShow(getActivity(), dataBiding.adContainer, new IShowListener() {
            @Override
            public void onAdShow() {
                RiskManager.reportSelfLog(SelfEvents.show_xxl, "page_home");
            }
        });
    }

    // 选择日期，并加载详情
    private void onSelectDate(LocalDate localDate){
        // ChineseDate gives the month and day text, while the Lunar from Solar gives the suitable,
        // avoid and stem-branch values.
        ChineseDate chineseDate = new ChineseDate(localDate);
        Solar solar = new Solar(localDate.getYear(), localDate.getMonth().getValue(), localDate.getDayOfMonth());
        Lunar lunar = solar.getLunar();

        dataBiding.datePicker.setSolarDate(solar.getYear(),solar.getMonth(),solar.getDay());

        suitAdapter.submitList(lunar.getDayYi());
        avoidAdapter.submitList(lunar.getDayJi());
        dataBiding.tvLunarDate.setText(chineseDate.getChineseMonth()+""+chineseDate.getChineseDay());
        dataBiding.tvLunarVice.setText(lunar.getYearInGanZhiByLiChun() + "年 " + lunar.getMonthInGanZhi() + "月 "
                + lunar.getDayInGanZhi() + "日[属" + lunar.getYearShengXiao() + "]");
        // The detail activity is started before the Lunar is published below.
        startActivity(OldCalendarActivity.class);
        OldShowLunarData.getInstance().setValueInMain(lunar);

    }

    /**
     * Public calendar controls for the host; each only moves the calendar, and a resulting
     * click-free change updates the title but selects nothing.
     */
    public void jumpToToday(){
        dataBiding.monthCalendar.toToday();
    }

    public void jumpMonth(int year, int month){
        dataBiding.monthCalendar.jumpMonth(year, month);
    }

    public void toLastMonth(){
        dataBiding.monthCalendar.toLastPager();
    }

    public void toNextMonth(){
        dataBiding.monthCalendar.toNextPager();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dispatches on the clicked view's id across the five clickable views; any other id does
        // nothing.
        if (id == dataBiding.btnLhlEnter.getId()){
            // 打开老黄历
            startActivity(OldCalendarActivity.class);
        }else if(view.getId() == dataBiding.btnSuitEnter.getId()) {
            // Returns without navigating if there are no keywords to use.
            if(selectDateAdapter.getItemCount() == 0){
                return;
            }
            SelectLuckTypeData.getInstance().setValueInMain(0);
            startActivity(LuckDayListActivity.class);
            // The suitable-entry button uses the first keyword, repeating the chip-click path with
            // item 0.
            String keyWord = selectDateAdapter.getItem(0);
            OldAlmanacManager.asyncGetDataList(keyWord, SelectLuckTypeData.getInstance().getValue(), new IOldAlmanacDataListener() {
                @Override
                public void onDataResult(long startInMillis, long endInMillis, List<OldAlmanacEntity> almanacEntityList) {
                    if (almanacEntityList == null) {
                        almanacEntityList = new ArrayList<>();
                    }

                    LuckDayListBean luckDayListBean = new LuckDayListBean();
                    luckDayListBean.startTimeInMillis = startInMillis;
                    luckDayListBean.endTimeInMillis = endInMillis;
                    luckDayListBean.type = SelectLuckTypeData.getInstance().getValue();
                    luckDayListBean.keyWord = keyWord;
                    luckDayListBean.dataList = almanacEntityList;
                    LuckDayListLiveData.getInstance().setValueInMain(luckDayListBean);
                }
            });
        }else if(view.getId() == dataBiding.tvTitleDate.getId()){
            // Tapping the title opens the date picker menu; its choice comes back through
            // pickDate.
            dataBiding.datePicker.showMenu();
        }else if (view.getId() == dataBiding.btnCompass.getId()){
            startActivity(CompassActivity.class);
        }else if (view.getId() == dataBiding.btnMoreClassify.getId()){
            // 更多分类查询
            SelectLuckTypeData.getInstance().setValueInMain(0);
            // The type is reset to 0 before opening the classified search as well.
            startActivity(ClassifyLuckActivity.class);
        }
    }
}
