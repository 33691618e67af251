/*
 * Converts four motion event constants to and from event-name strings in two patterns:
 * accelerometer and compass use a "GPMotion.Event." prefix, while gyro and shake use a "motion."
 * prefix.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPMotionEvent {
    GP_MOTION_EVENT_ACCELEROMETER, GP_MOTION_EVENT_COMPASS, MOTION_GYRO, MOTION_SHAKE;

    public String toValue() {
        switch (this) {
        case GP_MOTION_EVENT_ACCELEROMETER: return "GPMotion.Event.accelerometer";
        case GP_MOTION_EVENT_COMPASS: return "GPMotion.Event.compass";
        case MOTION_GYRO: return "motion.gyro";
        case MOTION_SHAKE: return "motion.shake";
        }
        return null;
    }

    /**
     * The full dotted string must match exactly, so a bare "gyro" or "accelerometer" throws
     * IOException.
     */
    public static GPMotionEvent forValue(String value) throws IOException {
        if (value.equals("GPMotion.Event.accelerometer")) return GP_MOTION_EVENT_ACCELEROMETER;
        if (value.equals("GPMotion.Event.compass")) return GP_MOTION_EVENT_COMPASS;
        if (value.equals("motion.gyro")) return MOTION_GYRO;
        if (value.equals("motion.shake")) return MOTION_SHAKE;
        throw new IOException("Cannot deserialize GPMotionEvent");
    }
}
