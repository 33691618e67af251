/*
 * Forwards gyroscope readings to MotionManager.gyroCallback, dropping events that arrive sooner
 * than MotionManager.gyroIntervalMs after the last one passed on.
 */
package com.talrirel.webkit.handler.motion;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;


public final class GyroListener implements SensorEventListener {

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null) {
            return;
        }

        if (event.sensor.getType() != 4) {
            return;
        }

        // With a 100 ms interval and the last pass at 1000, an event at 1050 is dropped and one at
        // 1100 passes; lastGyroTime moves only for events that pass.
        long nowMs = System.currentTimeMillis();

        // Throttle callbacks to the configured interval; 0 means no throttling
        if (MotionManager.gyroIntervalMs != 0
                && (nowMs - MotionManager.lastGyroTime) < MotionManager.gyroIntervalMs) {
            return;
        }

        MotionManager.lastGyroTime = nowMs;

        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        ListenGyroValueCallback callback = MotionManager.gyroCallback;
        if (callback != null) {
            callback.invoke(x, y, z);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Ignore
    }
}
