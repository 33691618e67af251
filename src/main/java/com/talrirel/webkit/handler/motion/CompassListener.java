/*
 * Turns accelerometer and magnetic-field events into a compass heading in degrees for the callback
 * given at construction. Each event overwrites the latest reading of its kind in MotionManager's
 * shared arrays, then a rotation matrix is rebuilt from both readings and the azimuth is taken
 * from it, so every event of either kind can produce a heading.
 */
package com.talrirel.webkit.handler.motion;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class CompassListener implements SensorEventListener {

    public final CompassValueFunction callback;

    public CompassListener(CompassValueFunction callback) {
        super();

        this.callback = callback;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null) {
            return;
        }

        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                MotionManager.gravityValues = (float[]) event.values.clone();
                break;

            case Sensor.TYPE_MAGNETIC_FIELD:
                MotionManager.magneticValues = (float[]) event.values.clone();
                break;

            default:
                break;
        }

        // getRotationMatrix returns false when the stored readings can't yield a rotation, and no
        // heading is sent for that event.
        if (SensorManager.getRotationMatrix(
                MotionManager.rotationMatrix,
                null,
                MotionManager.gravityValues,
                MotionManager.magneticValues)) {
            SensorManager.getOrientation(MotionManager.rotationMatrix, MotionManager.orientationValues);
            float azimuth = (float) Math.toDegrees(MotionManager.orientationValues[0]);

            // Maps the azimuth from -180..180 into 0..360: -90 becomes 270, 45 stays 45.
            azimuth = (azimuth + 360.0F) % 360.0F; // 0~360

            callback.invoke((double) azimuth);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not used
    }
}
