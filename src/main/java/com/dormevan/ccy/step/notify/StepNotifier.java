/*
 * One shared listener object keeps the day's count in SPUtils under step_day, step_last and
 * step_today, so the total survives app restarts within the same day. update puts the newest
 * listener and the application context on that object and registers it again. The sensor callbacks
 * then use them.
 */
package com.dormevan.ccy.step.notify;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import com.dormevan.ccy.step.utils.DateFormatUtil;
import com.dormevan.ccy.ui.main.fragment.StepFragment;
import com.dormevan.ccy.utils.SPUtils;

/**
 * 步数刷新通知：update把一次刷新排到主线程消息队列，并监听手机的计步传感器（计步器优先，否则步点检测），
 * 今日步数变化时写入StepFragment.stepCount并回调listener。重复update只替换listener；新的一天从0计起
 */
public class StepNotifier implements SensorEventListener {

    public interface OnStepUpdateListener {
        void onStepUpdate();
    }

    private static final StepNotifier NOTIFIER = new StepNotifier();
    private OnStepUpdateListener listener;
    private Context context;

    public static void update(Context context, OnStepUpdateListener listener) {
        // The queued callback uses the listener passed in now, so the screen refreshes once even
        // when no sensor exists or no step arrives.
        new Handler(context.getMainLooper()).post(listener::onStepUpdate);
        NOTIFIER.listener = listener;
        // The application context is stored so the shared object never holds on to a screen.
        NOTIFIER.context = context.getApplicationContext();
        SensorManager sensorManager = (SensorManager) NOTIFIER.context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor == null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        }
        if (sensor != null) {
            // Unregistering first means repeated update calls leave exactly one registration.
            sensorManager.unregisterListener(NOTIFIER);
            sensorManager.registerListener(NOTIFIER, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * 计步器给开机以来的累计步数，与上次读数之差计入今日（重启后读数变小，只作新的起点）；步点检测每次一步
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        int value = (int) event.values[0];
        String today = DateFormatUtil.formatNow("yyyy-MM-dd");
        // A different or missing stored day resets both the count and the baseline to their start
        // values.
        boolean sameDay = today.equals(SPUtils.getString(context, "step_day", ""));
        int steps = sameDay ? SPUtils.getInt(context, "step_today", 0) : 0;
        int last = sameDay ? SPUtils.getInt(context, "step_last", -1) : -1;
        if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            steps += value;
        } else if (last >= 0 && value >= last) {
            steps += value - last;
        }
        SPUtils.setString(context, "step_day", today);
        SPUtils.setInt(context, "step_last", value);
        SPUtils.setInt(context, "step_today", steps);
        // The listener is called only when the total changes; the new total is stored in
        // StepFragment's static field first.
        if (steps != StepFragment.stepCount) {
            StepFragment.stepCount = steps;
            listener.onStepUpdate();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
