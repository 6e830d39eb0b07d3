/*
 * Lists the days in a date range that the almanac query returns for one keyword, and lets the user
 * restrict them to weekends or move either end of the range. Every result arrives as a
 * LuckDayListBean on LuckDayListLiveData, whether it comes from ClassifyLuckActivity or from a
 * re-query here. The observer copies the range into startTime and endTime and redraws the texts
 * and the list. Changing the weekend switch or a date calls reQueryDataList, which posts a new
 * bean back through the same LiveData, so the screen is redrawn only by that observer. Tapping a
 * day hands it to OldCalendarActivity through OldShowLunarData.
 */
package com.dalvono.calendarzhonggu.oldcalendar;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.base.BaseActivity;
import com.dalvono.calendarzhonggu.customview.DatePickerLayout;
import com.dalvono.calendarzhonggu.database.OldAlmanacEntity;
import com.dalvono.calendarzhonggu.databinding.ActivityLuckResultBinding;
import com.dalvono.calendarzhonggu.listener.IDateChangeListener;
import com.dalvono.calendarzhonggu.listener.IOldAlmanacDataListener;
import com.dalvono.calendarzhonggu.livedata.LuckDayListLiveData;
import com.dalvono.calendarzhonggu.livedata.OldShowLunarData;
import com.dalvono.calendarzhonggu.livedata.SelectLuckTypeData;
import com.dalvono.calendarzhonggu.manager.OldAlmanacManager;
import com.dalvono.calendarzhonggu.oldcalendar.adapter.LuckDayDesAdapter;
import com.dalvono.calendarzhonggu.oldcalendar.bean.LuckDateDetail;
import com.dalvono.calendarzhonggu.oldcalendar.bean.LuckDayListBean;
import com.dalvono.calendarzhonggu.risk.event.SelfEvents;
import com.dalvono.calendarzhonggu.risk.manager.RiskManager;
import com.obvetro.gremorelib.IShowListener;
import com.obvetro.gremorelib.helper.FullInterstitialShower;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class LuckDayListActivity extends BaseActivity<ActivityLuckResultBinding> {

    private LuckDayDesAdapter luckDayDesAdapter;
    /**
     * Read by reQueryDataList. Each new screen starts with this false, matching the switch state
     * set in doInit.
     */
    private boolean onlyQueryWeekend = false;
    /**
     * Range bounds in milliseconds. Both are overwritten by each bean the observer receives, and
     * one of them is overwritten by the date picker before a re-query.
     */
    private long startTime;
    private long endTime;
    /**
     * Chooses which bound the next date-picker change writes: true means startTime, false means
     * endTime. The start and end buttons set it just before they open the picker.
     */
    private boolean setStartTime = false;

    @Override
    public void doInit() {
        dataBiding.setClickListener(this);
        luckDayDesAdapter = new LuckDayDesAdapter();
        dataBiding.recycleDayDes.setAdapter(luckDayDesAdapter);

        // LiveData hands a newly registered observer its latest value once the screen starts. The
        // bean posted by ClassifyLuckActivity is therefore shown whether it was posted before or
        // after this screen was created.
        LuckDayListLiveData.getInstance().observe(this, new Observer<LuckDayListBean>() {
            @Override
            public void onChanged(LuckDayListBean luckDayListBean) {
                startTime = luckDayListBean.startTimeInMillis;
                endTime = luckDayListBean.endTimeInMillis;
                dataBiding.tvDes.setText(OldAlmanacManager.getDesByKey(luckDayListBean.keyWord));
                dataBiding.tvKey.setText(luckDayListBean.keyWord);
                dataBiding.tvKeyDateCount.setText(String.format("近期%s%s的日子共有%d天", luckDayListBean.getYiJi(),luckDayListBean.keyWord,luckDayListBean.getDayCount()));
                // Each entity in the bean becomes one row; an empty or missing list shows no rows.
                luckDayDesAdapter.submitList(getLuckDataList(luckDayListBean));

                // Each range end is shown twice, as a lunar month and day and as the solar date
                // taken from the same Lunar, so the two lines agree.
                Lunar startLunar = new Lunar(new Date(luckDayListBean.startTimeInMillis));
                dataBiding.tvLunarStartDate.setText(String.format("%s月%s",startLunar.getMonthInChinese(),startLunar.getDayInChinese()));
                dataBiding.tvSolarStartDate.setText(String.format("%d年%d月%d日",startLunar.getSolar().getYear(),startLunar.getSolar().getMonth(),startLunar.getSolar().getDay()));

                Lunar endLunar = new Lunar(new Date(luckDayListBean.endTimeInMillis));
                dataBiding.tvLunarEndDate.setText(String.format("%s月%s",endLunar.getMonthInChinese(),endLunar.getDayInChinese()));
                dataBiding.tvSolarEndDate.setText(String.format("%d年%d月%d日",endLunar.getSolar().getYear(),endLunar.getSolar().getMonth(),endLunar.getSolar().getDay()));
            }
        });

        // The tapped row's milliseconds become a Lunar, which is posted to OldShowLunarData before
        // OldCalendarActivity is opened.
        luckDayDesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<LuckDateDetail>() {
            @Override
            public void onClick(BaseQuickAdapter<LuckDateDetail, ?> baseQuickAdapter, View view, int i) {
                LuckDateDetail luckDateDetail = luckDayDesAdapter.getItem(i);
                // A missing item makes the tap do nothing.
                if(luckDateDetail == null){
                    return;
                }
                Lunar lunar = new Lunar(new Date(luckDateDetail.dateInMilliSec));
                OldShowLunarData.getInstance().setValueInMain(lunar);
                startActivity(OldCalendarActivity.class);
            }
        });
        // The switch is set before its listener is attached, so this first setChecked does not
        // start a query.
        dataBiding.swWeekend.setChecked(onlyQueryWeekend);
        dataBiding.swWeekend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Every toggle re-runs the query with the current range and keyword.
                onlyQueryWeekend = isChecked;
                reQueryDataList();
            }
        });
        dataBiding.datePicker.setDateChangeListener(new IDateChangeListener() {
            @Override
            public void onDateChange(int type, int year, int month, int day) {
                if(type == DatePickerLayout.type_calendar_solar){
                    // Both branches turn the picked date into midnight GMT in milliseconds. The
                    // lunar branch first converts to the solar date. Calendar counts months from
                    // 0, so the picked month (1 to 12) is passed as month - 1.
                    Calendar pickedTime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                    pickedTime.set(year,month - 1,day,0,0,0);
                    // The other bound keeps its value; only the one chosen by the last start or
                    // end button changes.
                    if(setStartTime){
                        startTime = pickedTime.getTimeInMillis();
                    }else{
                        endTime = pickedTime.getTimeInMillis();
                    }
                }else{
                    // This branch reads year, month and day as a lunar date. getSolar gives the
                    // solar date, whose month is also 1 to 12, so it is likewise passed as month -
                    // 1.
                    Lunar lunar = new Lunar(year,month,day);
                    Calendar pickedTime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                    pickedTime.set(lunar.getSolar().getYear(),lunar.getSolar().getMonth() - 1,lunar.getSolar().getDay(),0,0,0);
                    if(setStartTime){
                        startTime = pickedTime.getTimeInMillis();
                    }else{
                        endTime = pickedTime.getTimeInMillis();
                    }
                }
                // The new bound reaches the screen only through this query: the result bean's
                // range overwrites both bounds through the observer.
                reQueryDataList();
            }
        });

        FullInterstitialShower.loadAndShow(this, new IShowListener() {
            @Override
            public void onAdShow() {
                RiskManager.reportSelfLog(SelfEvents.show_cp_1,"page_date_result");
            }
        });
    }

    /**
     * Maps each entity to one row holding its time in milliseconds and its week field, in the
     * order the query returned them. A null bean or list gives an empty list, never null.
     */
    private List<LuckDateDetail> getLuckDataList(LuckDayListBean dayListBean){
        List<LuckDateDetail> details = new ArrayList<>();
        if(dayListBean != null && dayListBean.dataList != null && !dayListBean.dataList.isEmpty()){
            for(OldAlmanacEntity oldAlmanacEntity:dayListBean.dataList){
                details.add(new LuckDateDetail(oldAlmanacEntity.times_in_millis,oldAlmanacEntity.week));
            }
        }
        return details;
    }

    /**
     * Needs a bean already on LuckDayListLiveData, because the keyword is read from its current
     * value. The keyword stays the same, while the range, the weekend flag and the type from
     * SelectLuckTypeData are taken fresh.
     */
    void reQueryDataList(){
        String keyWord = LuckDayListLiveData.getInstance().getValue().keyWord;
        OldAlmanacManager.asyncGetDataList(onlyQueryWeekend,startTime, endTime, keyWord, SelectLuckTypeData.getInstance().getValue(), new IOldAlmanacDataListener() {
            @Override
            public void onDataResult(long startInMillis, long endInMillis, List<OldAlmanacEntity> almanacEntityList) {
                if(almanacEntityList == null){
                    almanacEntityList = new ArrayList<>();
                }
                LuckDayListBean luckDayListBean = new LuckDayListBean();
                luckDayListBean.startTimeInMillis = startInMillis;
                luckDayListBean.endTimeInMillis = endInMillis;
                // Type and keyword are read again when the result arrives, from SelectLuckTypeData
                // and from the bean current at that moment.
                luckDayListBean.type = SelectLuckTypeData.getInstance().getValue();
                luckDayListBean.keyWord = LuckDayListLiveData.getInstance().getValue().keyWord;
                luckDayListBean.dataList = almanacEntityList;
                LuckDayListLiveData.getInstance().setValueInMain(luckDayListBean);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == dataBiding.btnBack.getId()){
            onBackPressed();
        }else if(id == dataBiding.btnMenu.getId()){
            // Passing true finishes this screen as ClassifyLuckActivity opens.
            startActivity(ClassifyLuckActivity.class,true);
        }else if(id == dataBiding.btnSetStart.getId()){
            setStartTime = true;
            // Seeds the picker with the current start date and then opens it. The chosen date
            // comes back through onDateChange, which writes startTime because of the flag set
            // here.
            Solar solar = new Solar(new Date(startTime));
            dataBiding.datePicker.setSolarDate(solar.getYear(),solar.getMonth(),solar.getDay());
            dataBiding.datePicker.showMenu();
        }else if(id == dataBiding.btnSetEnd.getId()){
            setStartTime = false;
            // Works like the start button, but the flag is false, so the picked date goes to
            // endTime.
            Solar solar = new Solar(new Date(endTime));
            dataBiding.datePicker.setSolarDate(solar.getYear(),solar.getMonth(),solar.getDay());
            dataBiding.datePicker.showMenu();
        }
    }

    @Override
    public int currentLayout() {
        return R.layout.activity_luck_result;
    }
}
