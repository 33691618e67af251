/*
 * Maps seven motion method names between constants and camel-case strings. Accelerometer and
 * compass each have separate start and stop names, while gyro, shake and vibrate each have one
 * name.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPMotionMethod {
    LISTENING_SHAKE, LISTEN_GYRO, START_ACCELEROMETER, START_COMPASS, STOP_ACCELEROMETER, STOP_COMPASS, VIBRATE;

    public String toValue() {
        switch (this) {
        // Shake uses "listeningShake" while gyro uses "listenGyro", so the two names differ in
        // form and each must be matched exactly as written.
        case LISTENING_SHAKE: return "listeningShake";
        case LISTEN_GYRO: return "listenGyro";
        case START_ACCELEROMETER: return "startAccelerometer";
        case START_COMPASS: return "startCompass";
        case STOP_ACCELEROMETER: return "stopAccelerometer";
        case STOP_COMPASS: return "stopCompass";
        case VIBRATE: return "vibrate";
        }
        return null;
    }

    /**
     * Unknown or differently cased names throw IOException.
     */
    public static GPMotionMethod forValue(String value) throws IOException {
        if (value.equals("listeningShake")) return LISTENING_SHAKE;
        if (value.equals("listenGyro")) return LISTEN_GYRO;
        if (value.equals("startAccelerometer")) return START_ACCELEROMETER;
        if (value.equals("startCompass")) return START_COMPASS;
        if (value.equals("stopAccelerometer")) return STOP_ACCELEROMETER;
        if (value.equals("stopCompass")) return STOP_COMPASS;
        if (value.equals("vibrate")) return VIBRATE;
        throw new IOException("Cannot deserialize GPMotionMethod");
    }
}
