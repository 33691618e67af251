/*
 * Lists success results for starting and stopping the motion features, and each converts to a
 * string identical to its constant name. So toValue returns the same text as name(), and forValue
 * accepts the same text as valueOf. The difference is that forValue throws IOException, not
 * IllegalArgumentException, for unknown input.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPMotionSuccess {
    ACCELEROMETER_STARTED,
    ACCELEROMETER_STOPPED,
    COMPASS_STARTED,
    COMPASS_STOPPED,
    GYRO_STARTED,
    GYRO_STOPPED,
    SHAKE_STARTED,
    SHAKE_STOPPED,
    /**
     * Vibrate has only a started value, with no stopped counterpart in this list.
     */
    VIBRATE_STARTED;

    public String toValue() {
        switch (this) {
        case ACCELEROMETER_STARTED: return "ACCELEROMETER_STARTED";
        case ACCELEROMETER_STOPPED: return "ACCELEROMETER_STOPPED";
        case COMPASS_STARTED: return "COMPASS_STARTED";
        case COMPASS_STOPPED: return "COMPASS_STOPPED";
        case GYRO_STARTED: return "GYRO_STARTED";
        case GYRO_STOPPED: return "GYRO_STOPPED";
        case SHAKE_STARTED: return "SHAKE_STARTED";
        case SHAKE_STOPPED: return "SHAKE_STOPPED";
        case VIBRATE_STARTED: return "VIBRATE_STARTED";
        }
        return null;
    }

    /**
     * For example, "GYRO_STARTED" returns GYRO_STARTED, while "gyro_started" throws IOException.
     */
    public static GPMotionSuccess forValue(String value) throws IOException {
        if (value.equals("ACCELEROMETER_STARTED")) return ACCELEROMETER_STARTED;
        if (value.equals("ACCELEROMETER_STOPPED")) return ACCELEROMETER_STOPPED;
        if (value.equals("COMPASS_STARTED")) return COMPASS_STARTED;
        if (value.equals("COMPASS_STOPPED")) return COMPASS_STOPPED;
        if (value.equals("GYRO_STARTED")) return GYRO_STARTED;
        if (value.equals("GYRO_STOPPED")) return GYRO_STOPPED;
        if (value.equals("SHAKE_STARTED")) return SHAKE_STARTED;
        if (value.equals("SHAKE_STOPPED")) return SHAKE_STOPPED;
        if (value.equals("VIBRATE_STARTED")) return VIBRATE_STARTED;
        throw new IOException("Cannot deserialize GPMotionSuccess");
    }
}
