/*
 * Shows five keyword lists, each fed from a static list on OldAlmanacManager, and a two-way toggle
 * whose value is kept both in curType and in the shared SelectLuckTypeData. When a non-null word
 * arrives on SelectLuckWordData, the screen opens LuckDayListActivity and asks OldAlmanacManager
 * for the matching days in the background. The result is wrapped in a LuckDayListBean and
 * published on LuckDayListLiveData, which the list screen observes.
 */
package com.dalvono.calendarzhonggu.oldcalendar;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.base.BaseActivity;
import com.dalvono.calendarzhonggu.database.OldAlmanacEntity;
import com.dalvono.calendarzhonggu.databinding.ActivityClassifyBinding;
import com.dalvono.calendarzhonggu.home.adapter.ClassifyItemAdapter;
import com.dalvono.calendarzhonggu.listener.IOldAlmanacDataListener;
import com.dalvono.calendarzhonggu.livedata.LuckDayListLiveData;
import com.dalvono.calendarzhonggu.livedata.SelectLuckTypeData;
import com.dalvono.calendarzhonggu.livedata.SelectLuckWordData;
import com.dalvono.calendarzhonggu.manager.OldAlmanacManager;
import com.dalvono.calendarzhonggu.oldcalendar.bean.LuckDayListBean;
import com.dalvono.calendarzhonggu.risk.event.SelfEvents;
import com.dalvono.calendarzhonggu.risk.manager.RiskManager;
import com.obvetro.gremorelib.IShowListener;
import com.obvetro.gremorelib.helper.FullInterstitialSecondShower;

import java.util.ArrayList;
import java.util.List;

public class ClassifyLuckActivity extends BaseActivity<ActivityClassifyBinding> {

    private ClassifyItemAdapter hotAdapter;
    private ClassifyItemAdapter lifeAdapter;
    private ClassifyItemAdapter businessAdapter;
    private ClassifyItemAdapter buildingAdapter;
    private ClassifyItemAdapter honourAdapter;

    @Override
    public void doInit() {
        dataBiding.setClickListener(this);
        hotAdapter = new ClassifyItemAdapter();
        lifeAdapter = new ClassifyItemAdapter();
        businessAdapter = new ClassifyItemAdapter();
        buildingAdapter = new ClassifyItemAdapter();
        honourAdapter = new ClassifyItemAdapter();

        dataBiding.recycleHot.setAdapter(hotAdapter);
        hotAdapter.submitList(OldAlmanacManager.sHotList);
        dataBiding.recycleLife.setAdapter(lifeAdapter);
        lifeAdapter.submitList(OldAlmanacManager.sLifeList);
        dataBiding.recycleBusiness.setAdapter(businessAdapter);
        businessAdapter.submitList(OldAlmanacManager.sBusinessList);
        dataBiding.recycleBuilding.setAdapter(buildingAdapter);
        buildingAdapter.submitList(OldAlmanacManager.sBuildingList);
        dataBiding.recycleHonour.setAdapter(honourAdapter);
        honourAdapter.submitList(OldAlmanacManager.sHonourList);

        // Restores the last toggle from SelectLuckTypeData. This must come after the five adapters
        // are created, because select ends by refreshing each of them.
        select(SelectLuckTypeData.getInstance().getValue());

        // The word tapped on an earlier visit is cleared, so that it does not reopen its search.
        SelectLuckWordData.getInstance().setValueInMain(null);
        // With this activity as the owner, the callback runs only while the screen is active and
        // is dropped when it is destroyed. A null word is the cleared state and is ignored.
        SelectLuckWordData.getInstance().observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String keyWord) {
                if (keyWord == null) {
                    return;
                }
                // The list screen opens before the query finishes. It picks up the result from
                // LuckDayListLiveData once the bean below is posted.
                startActivity(LuckDayListActivity.class);

                // The listener gets back the searched range in milliseconds along with the
                // entities. Both are copied into the bean so the list screen can show the range
                // and later change it.
                OldAlmanacManager.asyncGetDataList(keyWord, curType, new IOldAlmanacDataListener() {
                    @Override
                    public void onDataResult(long startInMillis, long endInMillis, List<OldAlmanacEntity> almanacEntityList) {
                        // A null result becomes an empty list, so the bean always carries a list
                        // and the list screen can show zero days.
                        if(almanacEntityList == null){
                            almanacEntityList = new ArrayList<>();
                        }
                        LuckDayListBean luckDayListBean = new LuckDayListBean();
                        luckDayListBean.startTimeInMillis = startInMillis;
                        luckDayListBean.endTimeInMillis = endInMillis;
                        luckDayListBean.type = curType;
                        luckDayListBean.keyWord = keyWord;
                        luckDayListBean.dataList = almanacEntityList;
                        // Publishes the bean to every observer of the shared LuckDayListLiveData,
                        // including LuckDayListActivity's.
                        LuckDayListLiveData.getInstance().setValueInMain(luckDayListBean);
                    }
                });
            }
        });

        // Each time the ad reports that it is shown, the event is logged under this page's tag.
        FullInterstitialSecondShower.loadAndShow(this, new IShowListener() {
            @Override
            public void onAdShow() {
                RiskManager.reportSelfLog(SelfEvents.show_cp_2,"page_luck_classify");
            }
        });
    }

    @Override
    public int currentLayout() {
        return R.layout.activity_classify;
    }

    /**
     * Current toggle: 0 after tvYi is tapped, 1 after tvJi. select writes it together with
     * SelectLuckTypeData so the two stay equal.
     */
    private int curType = 0;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == dataBiding.btnBack.getId()){
            onBackPressed();
        }else if(id == dataBiding.tvYi.getId()){
            select(0);
        }else if(id == dataBiding.tvJi.getId()){
            select(1);
        }
    }

    /**
     * Any type other than 0 highlights tvJi; for example, select(1) selects tvJi and clears tvYi.
     * The type also goes into SelectLuckTypeData, which LuckDayListActivity reads when it
     * re-queries.
     */
    void select(int type){
        SelectLuckTypeData.getInstance().setValueInMain(type);
        if(type == 0){
            dataBiding.tvYi.setSelected(true);
            dataBiding.tvJi.setSelected(false);
        }else{
            dataBiding.tvYi.setSelected(false);
            dataBiding.tvJi.setSelected(true);
        }
        curType = type;
        notifyClassifyChange();
    }

    /**
     * Rebinds every row of all five lists so they are redrawn after the toggle changes. The lists
     * themselves are not replaced.
     */
    void notifyClassifyChange(){
        honourAdapter.notifyDataSetChanged();
        hotAdapter.notifyDataSetChanged();
        lifeAdapter.notifyDataSetChanged();
        buildingAdapter.notifyDataSetChanged();
        businessAdapter.notifyDataSetChanged();
    }
}
