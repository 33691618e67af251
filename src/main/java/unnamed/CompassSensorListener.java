/*
 * Turns sensor readings into compass headings and pushes them to a Flutter event sink. It prefers
 * rotation-vector events. Accelerometer and magnetometer events are used only when the plugin has
 * no rotation sensor, and they are smoothed first. All working state (sensor arrays, rotation
 * matrix, accuracy, throttle time and last azimuth) lives on the plugin, which this listener reads
 * and writes. Each accepted update builds a rotation matrix and remaps its axes for display
 * rotation and device tilt. It then sends [heading in degrees, 0.0, accuracy estimate].
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.Surface;

import io.flutter.plugin.common.EventChannel;

final class CompassSensorListener implements SensorEventListener {
    private FlutterCompassPlugin plugin;
    private EventChannel.EventSink sink;

    CompassSensorListener(FlutterCompassPlugin plugin, EventChannel.EventSink eventSink) {
        this.plugin = plugin;
        sink = eventSink;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        int i = plugin.accuracy;

        // Rotation-vector events are always used. The other two sensor types count only when
        // rotationSensor is null.
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            plugin.rotationVector = copyValues(event);
            updateOrientation();
        } else if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER && plugin.rotationSensor == null) {
            // The new reading is blended into the plugin's existing array rather than replacing
            // it.
            plugin.accelerometerValues = lowPass(copyValues(event), plugin.accelerometerValues);
            updateOrientation();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD && plugin.rotationSensor == null) {
            plugin.magneticValues = lowPass(copyValues(event), plugin.magneticValues);
            updateOrientation();
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
        // Saved for the heading-accuracy mapping used in the next sent update.
        if (plugin.accuracy != i)
            plugin.accuracy = i;
    }

    private void updateOrientation() {
        final long timeMillis = SystemClock.elapsedRealtime();

        // This is a throttle. After a send at time 1000 ms, lastUpdateTime becomes 1032, so events
        // before 1032 are dropped.
        if (timeMillis < plugin.lastUpdateTime) return;

        // Once any rotation-vector event has arrived, rotationVector stays non-null, so the
        // accelerometer/magnetometer matrix is never used after that.
        if (plugin.rotationVector != null)
            SensorManager.getRotationMatrixFromVector(plugin.rotationMatrix, plugin.rotationVector);
        else
            SensorManager.getRotationMatrix(plugin.rotationMatrix, null, plugin.accelerometerValues, plugin.magneticValues);

        int x;
        int y;

        // The first remap only adjusts for screen rotation. Its pitch decides whether a
        // tilt-specific mapping replaces it below.
        switch (plugin.display.getRotation()) {
            case Surface.ROTATION_90:
                x = SensorManager.AXIS_Y;
                y = SensorManager.AXIS_MINUS_X;
                break;
            case Surface.ROTATION_180:
                x = SensorManager.AXIS_MINUS_X;
                y = SensorManager.AXIS_MINUS_Y;
                break;
            case Surface.ROTATION_270:
                x = SensorManager.AXIS_MINUS_Y;
                y = SensorManager.AXIS_X;
                break;
            default:
                x = SensorManager.AXIS_X;
                y = SensorManager.AXIS_Y;
                break;
        }

        float[] remappedR = new float[9];
        SensorManager.remapCoordinateSystem(plugin.rotationMatrix, x, y, remappedR);
        float[] orientation = new float[3];
        SensorManager.getOrientation(remappedR, orientation);
        double pitch = orientation[1];

        // A steep pitch or an upside-down roll needs another axis mapping
        if (pitch < -Math.PI / 4) {
            // Pitch below -π/4 (45°) swaps the Z axis into the mapping so the heading stays usable
            // when the device is tilted steeply.
            switch (plugin.display.getRotation()) {
                case Surface.ROTATION_90:
                    x = SensorManager.AXIS_Z;
                    y = SensorManager.AXIS_MINUS_X;
                    break;
                case Surface.ROTATION_180:
                    x = SensorManager.AXIS_MINUS_X;
                    y = SensorManager.AXIS_MINUS_Z;
                    break;
                case Surface.ROTATION_270:
                    x = SensorManager.AXIS_MINUS_Z;
                    y = SensorManager.AXIS_X;
                    break;
                default:
                    x = SensorManager.AXIS_X;
                    y = SensorManager.AXIS_Z;
                    break;
            }
        } else if (pitch > Math.PI / 4) {
            // The mirror case for pitch above π/4, using the opposite sign of Z.
            switch (plugin.display.getRotation()) {
                case Surface.ROTATION_90:
                    x = SensorManager.AXIS_MINUS_Z;
                    y = SensorManager.AXIS_MINUS_X;
                    break;
                case Surface.ROTATION_180:
                    x = SensorManager.AXIS_MINUS_X;
                    y = SensorManager.AXIS_Z;
                    break;
                case Surface.ROTATION_270:
                    x = SensorManager.AXIS_Z;
                    y = SensorManager.AXIS_X;
                    break;
                default:
                    x = SensorManager.AXIS_X;
                    y = SensorManager.AXIS_MINUS_Z;
                    break;
            }
        } else {
            // With moderate pitch, a roll beyond ±π/2 means the device is upside down, so the Y
            // axis is flipped. If no branch applies, x and y keep the first mapping.
            if (Math.abs(orientation[2]) > Math.PI / 2) {
                switch (plugin.display.getRotation()) {
                    case Surface.ROTATION_90:
                        x = SensorManager.AXIS_MINUS_Y;
                        y = SensorManager.AXIS_MINUS_X;
                        break;
                    case Surface.ROTATION_180:
                        x = SensorManager.AXIS_MINUS_X;
                        y = SensorManager.AXIS_Y;
                        break;
                    case Surface.ROTATION_270:
                        x = SensorManager.AXIS_Y;
                        y = SensorManager.AXIS_X;
                        break;
                    default:
                        x = SensorManager.AXIS_X;
                        y = SensorManager.AXIS_MINUS_Y;
                        break;
                }
            }
        }

        // The remap and orientation are computed again with the chosen axes, overwriting the first
        // results.
        SensorManager.remapCoordinateSystem(plugin.rotationMatrix, x, y, remappedR);
        SensorManager.getOrientation(remappedR, orientation);

        // getOrientation gives azimuth in radians from -π to π, so this is in -180..180. For
        // example, -π/2 becomes -90.
        double baring = Math.toDegrees(orientation[0]);
        double headingAccuracy;
        // The sensor accuracy levels map to 15, 30 and 45. Any other status, such as unreliable,
        // gives -1.
        switch (plugin.accuracy) {
            case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
                headingAccuracy = 15;
                break;

            case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                headingAccuracy = 30;
                break;

            case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
                headingAccuracy = 45;
                break;

            default:
                headingAccuracy = -1;
                break;
        }

        double[] result = new double[]{
                baring,
                0.0,
                headingAccuracy,
        };

        sink.success(result);

        plugin.azimuth = (float) result[0];
        // The throttle window is measured from this update, so the next one is allowed 32 ms after
        // it.
        plugin.lastUpdateTime = timeMillis + 32;
    }

    /**
     * Exponential smoothing with factor 0.45. Previous 10 and input 20 give 14.5. The plugin's
     * arrays start at zeros, so a first reading of 20 gives 9. The accel array is changed in place
     * and returned; if it is null, input itself is returned.
     */
    private static float[] lowPass(float[] input, float[] accel) {
        if (accel == null) return input;
        float alpha = 0.45f;
        for (int i = 0; i < input.length; i++)
            accel[i] = accel[i] + alpha * (input[i] - accel[i]);
        return accel;
    }

    /**
     * Readings with more than 4 values are cut to the first 4 in the plugin's shared scratch
     * array. Shorter ones return the event's own values array, not a copy.
     */
    private float[] copyValues(SensorEvent event) {
        float[] values;
        int length = 4;
        if (event.values.length > length) {
            System.arraycopy(event.values, 0, plugin.rotationVectorCopy, 0, length);
            values = plugin.rotationVectorCopy;
        } else {
            values = event.values;
        }
        return values;
    }
}
