/*
 * Robolectric test of CompassActivity. A fake orientation sensor is registered before the activity
 * is set up. The test checks that the five direction texts match lunar-java's for the current day.
 * It then sends a heading of 90 and expects the dial image to rotate to -90, and after pause the
 * activity must no longer be registered as a listener.
 */
package com.dalvono.calendarzhonggu.oldcalendar;

import static com.dalvono.calendarzhonggu.oldcalendar.OldCalendarActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.TestSupport;
import com.nlf.calendar.Lunar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    @Test
    public void showsTodaysDirectionsAndTurnsTheDial() throws Exception {
        TestSupport.foreground();
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class);
        // get() returns the activity before setup runs, so the sensor can be added before the
        // activity looks it up.
        Activity activity = controller.get();
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(sensor);
        controller.setup();
        // new Lunar() is lunar-java's lunar date for the current moment, the same source the
        // expected texts are built from.
        Lunar today = new Lunar();
        assertEquals("财神方位 " + today.getDayPositionCaiDesc(), text(activity, R.id.tv_head_chai));
        assertEquals("方位 " + today.getDayPositionCaiDesc(), text(activity, R.id.tv_position_chai));
        assertEquals("方位 " + today.getDayPositionFuDesc(), text(activity, R.id.tv_position_fu));
        assertEquals("方位 " + today.getDayPositionXiDesc(), text(activity, R.id.tv_position_xi));
        assertEquals("方位 " + today.getDayPositionYangGuiDesc(), text(activity, R.id.tv_position_yan));
        assertEquals("方位 " + today.getDayPositionYinGuiDesc(), text(activity, R.id.tv_position_yin));

        // values[0] of an orientation event is the azimuth in degrees, here 90.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{90f, 0f, 0f}).build());
        // The dial turns by the negative of the azimuth: 90 gives -90.
        assertEquals(-90f, activity.findViewById(R.id.iv_compass).getRotation(), 0f);
        controller.pause();
        // The cast shows the activity itself is the registered SensorEventListener; pause must
        // unregister it.
        assertFalse(sensors.hasListener((CompassActivity) activity));
    }
}
