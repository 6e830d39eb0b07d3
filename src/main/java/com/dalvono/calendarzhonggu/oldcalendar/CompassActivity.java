/*
 * Turns the device into a compass and shows the day's direction texts. The azimuth from the
 * orientation sensor rotates the compass image. The listener is registered in onResume and removed
 * in onPause, so readings arrive only while the screen is in front. The direction texts are filled
 * once from a Lunar built in doInit, and two ad requests are made whose show events are logged.
 */
package com.dalvono.calendarzhonggu.oldcalendar;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.base.BaseActivity;
import com.dalvono.calendarzhonggu.databinding.ActivityCompassBinding;
import com.dalvono.calendarzhonggu.risk.event.SelfEvents;
import com.dalvono.calendarzhonggu.risk.manager.RiskManager;
import com.obvetro.gremorelib.IShowListener;
import com.obvetro.gremorelib.helper.FullInterstitialShower;
import com.obvetro.gremorelib.helper.NativeShower;
import com.nlf.calendar.Lunar;

public class CompassActivity extends BaseActivity<ActivityCompassBinding> implements SensorEventListener {


    private SensorManager sensorManager;
    private Sensor sensor;

    @Override
    public void doInit() {
        dataBiding.setClickListener(this);
        //获取SensorManager负责管理传感器
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        //方向传感器，values[0] 为方位角
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        // A Lunar made with no arguments describes the current moment. The texts are set only
        // here, so they are not refreshed if the screen stays open into the next day.
        Lunar lunar = new Lunar();
        dataBiding.tvHeadChai.setText("财神方位 "+lunar.getDayPositionCaiDesc());
        dataBiding.tvPositionChai.setText("方位 "+lunar.getDayPositionCaiDesc());
        dataBiding.tvPositionFu.setText("方位 "+lunar.getDayPositionFuDesc());
        dataBiding.tvPositionXi.setText("方位 "+lunar.getDayPositionXiDesc());
        dataBiding.tvPositionYan.setText("方位 "+lunar.getDayPositionYangGuiDesc());
        dataBiding.tvPositionYin.setText("方位 "+lunar.getDayPositionYinGuiDesc());

        NativeShower.loadAndShow(this, dataBiding.adContainer, new IShowListener() {
            @Override
            public void onAdShow() {
                RiskManager.reportSelfLog(SelfEvents.show_xxl,"page_compass");
            }
        });

        FullInterstitialShower.loadAndShow(this, new IShowListener() {
            @Override
            public void onAdShow() {
                RiskManager.reportSelfLog(SelfEvents.show_cp_1,"page_compass");
            }
        });
    }

    @Override
    public int currentLayout() {
        return R.layout.activity_compass;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册事件监听
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering stops sensor updates, and the power they use, while the screen is hidden.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        //按方位角反向旋转罗盘
        dataBiding.ivCompass.setRotation(0f - event.values[0]);
    }

    /**
     * Accuracy changes are ignored; each reading is applied as it arrives.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == dataBiding.btnBack.getId()){
            onBackPressed();
        }
    }
}
