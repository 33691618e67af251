/*
 * Starts and stops four motion features, gyroscope, shake detection, raw accelerometer and
 * compass, through one lazily fetched SensorManager and static state shared with the listener
 * classes. Each start method fetches the manager, stops a running instance of its own feature,
 * marks it ACTIVE in sensorStates, stores its callback and settings in static fields, then
 * registers a new listener on the default sensor; the listeners read those fields on every event.
 * Stop methods mark the feature INACTIVE, unregister, and null the listener and callback. A
 * missing sensor is skipped without error, so hasAllSensors is the way to check beforehand.
 */
package com.talrirel.webkit.handler.motion;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;


public final class MotionManager {

    public static SensorManager sensorManager;

    /**
     * Maps each SensorType to its SensorState; start and stop methods write it, isSensorActive
     * reads it, and the static block fills all four types with INACTIVE.
     */
    public static final Map sensorStates;

    public static AccelerometerListener accelerometerListener;
    public static AccelerometerValueFunction accelerometerCallback;
    public static ListenGyroValueCallback gyroCallback;
    public static boolean gyroEnabled;
    public static CompassListener compassListener;
    public static ShakeListener shakeListener;
    public static GyroListener gyroListener;
    /**
     * Minimum milliseconds between forwarded gyro events; 0 turns the throttle off.
     */
    public static int gyroIntervalMs;

    /**
     * Time of the last gyro event passed on; set to 0 at start so the first event passes.
     */
    public static long lastGyroTime;

    public static boolean shakeEnabled;
    /**
     * Shake settings that hold until startShake overwrites them: acceleration beyond gravity in
     * m/s², the gap in milliseconds between counted peaks, and the peaks needed per callback.
     */
    public static float shakeThreshold = 1.2f;
    public static int shakeIntervalMs = 500;
    public static ListeningShakeValueCallback shakeCallback;

    public static int shakeRequiredCount = 1;

    /**
     * Shake counting state, reset by both startShake and stopShake.
     */
    public static long lastShakeTime;
    public static int shakeCounter;

    /**
     * Latest magnetic and gravity readings written by CompassListener; stopCompass leaves them as
     * they are, so a restarted compass begins from the old readings.
     */
    public static float[] magneticValues = new float[3];
    public static float[] gravityValues = new float[3];

    /**
     * Output arrays reused for every heading computation.
     */
    public static final float[] rotationMatrix = new float[9];
    public static final float[] orientationValues = new float[3];

    static {
        // Every sensor starts out inactive
        Pair[] pairs =
                new Pair[]{
                        new Pair<>(SensorType.GYRO, SensorState.INACTIVE),
                        new Pair<>(SensorType.SHAKE, SensorState.INACTIVE),
                        new Pair<>(SensorType.ACCELEROMETER, SensorState.INACTIVE),
                        new Pair<>(SensorType.COMPASS, SensorState.INACTIVE)
                };
        Map states = new LinkedHashMap(4);
        for (Pair pair : pairs) {
            states.put(pair.getFirst(), pair.getSecond());
        }
        sensorStates = states;
    }

    public static SensorManager getSensorManager() {
        return sensorManager;
    }

    /**
     * Fetches the sensor service only once; later calls reuse it whatever Context they pass.
     */
    public static void ensureSensorManager(Context context) {
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService("sensor");
        }
    }

    /**
     * True only if every listed type, given as a Number, has a default sensor; an empty list gives
     * true and a missing manager gives false, and the loop stops at the first absent sensor.
     */
    public static boolean hasAllSensors(Context context, List sensorTypes) {
        ensureSensorManager(context);
        SensorManager manager = sensorManager;
        if (manager == null) {
            return false;
        }

        Iterator iterator = sensorTypes.iterator();
        while (iterator.hasNext()) {
            int type = ((Number) iterator.next()).intValue();
            if (manager.getDefaultSensor(type) == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * One unregister call removes the compass listener from both the accelerometer and the
     * magnetic sensor it was registered on.
     */
    public static void stopCompass() {
        sensorStates.put(SensorType.COMPASS, SensorState.INACTIVE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(compassListener);
        }

        compassListener = null;
    }

    public static void startCompass(Context context, Integer sampleRate, final CompassValueFunction callback) {
        ensureSensorManager(context);
        // Checking both the listener and the state means a second start replaces the first instead
        // of adding another registered listener.
        if (compassListener != null || isSensorActive(SensorType.COMPASS)) {
            stopCompass();
        }

        sensorStates.put(SensorType.COMPASS, SensorState.ACTIVE);

        compassListener = new CompassListener(callback);

        // The same listener is registered on both sensors because a heading needs both readings; a
        // null sampleRate falls back to SENSOR_DELAY_UI.
        if (sensorManager != null) {
            Sensor s = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (s != null) {
                sensorManager.registerListener(
                        compassListener, s, sampleRate != null ? sampleRate : SensorManager.SENSOR_DELAY_UI);
            }
        }

        if (sensorManager != null) {
            Sensor s = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (s != null) {
                sensorManager.registerListener(
                        compassListener, s, sampleRate != null ? sampleRate : SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    /**
     * A null sampleRate means SENSOR_DELAY_UI; a new listener is created on every start.
     */
    public static void startAccelerometer(Context context, Integer sampleRate, AccelerometerValueFunction callback) {
        ensureSensorManager(context);
        if (accelerometerListener != null || isSensorActive(SensorType.ACCELEROMETER)) {
            stopAccelerometer();
        }

        sensorStates.put(SensorType.ACCELEROMETER, SensorState.ACTIVE);
        accelerometerCallback = callback;

        accelerometerListener = new AccelerometerListener();

        if (MotionManager.sensorManager != null) {
            Sensor s = MotionManager.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            if (s != null) {
                MotionManager.sensorManager.registerListener(
                        accelerometerListener,
                        s,
                        sampleRate != null ? sampleRate : SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    public static void stopAccelerometer() {
        sensorStates.put(SensorType.ACCELEROMETER, SensorState.INACTIVE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(accelerometerListener);
        }

        accelerometerListener = null;
        accelerometerCallback = null;
    }

    /**
     * threshold, intervalMs and requiredCount feed ShakeListener's test, and the counters are
     * zeroed so peaks from an earlier session don't count; the sensor rate is always
     * SENSOR_DELAY_UI.
     */
    public static void startShake(Context context, int intervalMs, float threshold, int requiredCount,
                                  ListeningShakeValueCallback callback) {
        ensureSensorManager(context);
        if (shakeListener != null || isSensorActive(SensorType.SHAKE)) {
            stopShake();
        }

        sensorStates.put(SensorType.SHAKE, SensorState.ACTIVE);
        shakeCallback = callback;

        shakeEnabled = true;

        shakeThreshold = threshold;
        shakeRequiredCount = requiredCount;
        shakeIntervalMs = intervalMs;

        lastShakeTime = 0;
        shakeCounter = 0;
        shakeListener = new ShakeListener();
        if (sensorManager != null) {
            Sensor s = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (s != null) {
                sensorManager.registerListener(shakeListener, s, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    public static void stopShake() {
        sensorStates.put(SensorType.SHAKE, SensorState.INACTIVE);
        shakeEnabled = false;
        shakeCounter = 0;
        lastShakeTime = 0;

        if (sensorManager != null) {
            sensorManager.unregisterListener(shakeListener);
        }

        shakeListener = null;
        shakeCallback = null;
    }

    public static void startGyro(Context context, int intervalMs, ListenGyroValueCallback callback) {
        ensureSensorManager(context);
        if (gyroListener != null || isSensorActive(SensorType.GYRO)) {
            stopGyro();
        }

        sensorStates.put(SensorType.GYRO, SensorState.ACTIVE);
        gyroCallback = callback;

        gyroEnabled = true;
        gyroIntervalMs = intervalMs;
        lastGyroTime = 0;

        gyroListener = new GyroListener();

        if (sensorManager != null) {
            Sensor s = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

            if (s != null) {
                sensorManager.registerListener(gyroListener, s, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    /**
     * Returns at once unless gyroEnabled is set, so the state, listener and callback stay as they
     * are in that case; otherwise the interval and timestamp also go back to 0.
     */
    public static void stopGyro() {
        if (!gyroEnabled) {
            return;
        }

        sensorStates.put(SensorType.GYRO, SensorState.INACTIVE);

        gyroEnabled = false;

        if (sensorManager != null) {
            sensorManager.unregisterListener(gyroListener);
        }

        gyroListener = null;
        gyroCallback = null;
        gyroIntervalMs = 0;
        lastGyroTime = 0;
    }

    /**
     * Anything other than ACTIVE, including a missing entry, reads as inactive.
     */
    public static boolean isSensorActive(SensorType type) {
        Object value = sensorStates.get(type);
        return value == SensorState.ACTIVE;
    }

    /**
     * Picks the default vibrator through the vibrator manager service on API 31 and later,
     * otherwise the plain vibrator service; from API 26 it plays a one-shot effect at default
     * amplitude, below that it uses the duration-only call.
     */
    public static void vibrate(Context context, long durationMs) {
        Vibrator vibrator;
        if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = context.getSystemService("vibrator_manager");
            VibratorManager manager = (VibratorManager) systemService;
            vibrator = manager.getDefaultVibrator();
        } else {
            Object systemService = context.getSystemService("vibrator");
            vibrator = (Vibrator) systemService;
        }

        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(durationMs);
        }
    }
}
