/*
 * Detects shakes from accelerometer events and calls MotionManager.shakeCallback with the
 * triggering reading once enough peaks have been counted. It reads the threshold, gap and required
 * count that startShake set, and keeps its count and last-peak time in MotionManager's shared
 * fields.
 */
package com.talrirel.webkit.handler.motion;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeListener implements SensorEventListener {

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null) {
            return;
        }

        if (event.sensor.getType() != 1) {
            return;
        }

        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];

        if (!MotionManager.shakeEnabled) {
            return;
        }

        float g = 9.80665f;
        // Magnitude of the reading minus standard gravity, so a device at rest gives about 0; for
        // example (0, 0, 12) gives about 2.19, above the default threshold of 1.2.
        float acceleration =
                (float) Math.sqrt((double) ((x * x) + (y * y) + (z * z))) - g;

        long now = System.currentTimeMillis();

        if (acceleration > MotionManager.shakeThreshold) {
            // Peaks no more than shakeIntervalMs after the last counted one are ignored. With
            // interval 500 and required count 2, peaks at 1000 and 1300 count once, one at 1600
            // makes two, fires the callback and sets the count back to 0.
            if (now - MotionManager.lastShakeTime > MotionManager.shakeIntervalMs) {
                MotionManager.shakeCounter++;
                MotionManager.lastShakeTime = now;

                if (MotionManager.shakeCounter >= MotionManager.shakeRequiredCount) {
                    ListeningShakeValueCallback callback = MotionManager.shakeCallback;
                    if (callback != null) {
                        callback.invoke(x, y, z);
                    }
                    MotionManager.shakeCounter = 0;
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Ignore
    }
}
