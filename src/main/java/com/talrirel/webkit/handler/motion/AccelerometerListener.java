/*
 * Forwards accelerometer readings as three floats to MotionManager.accelerometerCallback, which
 * startAccelerometer sets and stopAccelerometer clears.
 */
package com.talrirel.webkit.handler.motion;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class AccelerometerListener implements SensorEventListener {

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null) {
            return;
        }
        if (event.sensor.getType() == 1) {
            // Works from a private copy of the event's values rather than the event's own array.
            float[] v = (float[]) event.values.clone();
            AccelerometerValueFunction callback = MotionManager.accelerometerCallback;
            if (callback != null) {
                callback.invoke(v[0], v[1], v[2]);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Ignore
    }
}
