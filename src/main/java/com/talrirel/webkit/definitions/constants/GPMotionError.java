/*
 * Lists error values as the exact strings they travel as, and converts both ways with toValue and
 * forValue. Most constants map to their own name, but several map to free-form messages, so the
 * enum name cannot be used as the string. forValue compares against the same literals that toValue
 * returns, so each pair must be edited together. A constant added without both entries either
 * yields null from toValue or cannot be parsed back.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

/**
 * Conversion does not depend on declaration order, because both methods match each constant by an
 * explicit string literal and never by ordinal.
 */
public enum GPMotionError {
    ACCELEROMETER_ALREADY_RUNNING,
    ACCELEROMETER_ERROR,
    /**
     * ACCELEROMETER_NOT_FOUND and ACCELEROMETER_NOT_FOUND_ERROR are separate values with different
     * strings: "Accelerometer not found" and "ACCELEROMETER_NOT_FOUND_ERROR". Haptics and shake
     * have the same split, and gyro pairs GYROSCOPE_NOT_FOUND with GYRO_NOT_FOUND_ERROR.
     */
    ACCELEROMETER_NOT_FOUND,
    ACCELEROMETER_NOT_FOUND_ERROR,
    ACCELEROMETER_NOT_STARTED_ERROR,
    AN_ERROR_OCCURRED_WHILE_HANDLING_THE_REQUEST,
    COMPASS_ALREADY_RUNNING,
    COMPASS_ERROR,
    DEVICE_DOES_NOT_SUPPORT_HEADING_UPDATES,
    GYROSCOPE_NOT_FOUND,
    GYRO_DATA_ERROR,
    GYRO_ERROR,
    GYRO_NOT_FOUND_ERROR,
    GYRO_NOT_STARTED_ERROR,
    GYRO_RUNNING_ACTIVE,
    HAPTICS_NOT_FOUND,
    HAPTICS_NOT_FOUND_ERROR,
    HAPTICS_NOT_STARTED_ERROR,
    HEADING_NOT_AVAILABLE,
    INCORRECT_REQUEST_PARAMS,
    IS_INCORRECT_DELAY_VALUE,
    PARAMS_MUST_BE_POSITIVE,
    SHAKE_ALREADY_RUNNING,
    SHAKE_DATA_ERROR,
    SHAKE_ERROR,
    SHAKE_NOT_FOUND,
    SHAKE_NOT_FOUND_ERROR,
    SHAKE_NOT_STARTED_ERROR,
    VIBRATE_ERROR;

    /**
     * Message-style strings keep their exact case and punctuation, including the trailing period
     * on the heading message and the lowercase start of "is incorrect delay value".
     */
    public String toValue() {
        switch (this) {
        case ACCELEROMETER_ALREADY_RUNNING: return "ACCELEROMETER_ALREADY_RUNNING";
        case ACCELEROMETER_ERROR: return "ACCELEROMETER_ERROR";
        case ACCELEROMETER_NOT_FOUND: return "Accelerometer not found";
        case ACCELEROMETER_NOT_FOUND_ERROR: return "ACCELEROMETER_NOT_FOUND_ERROR";
        case ACCELEROMETER_NOT_STARTED_ERROR: return "ACCELEROMETER_NOT_STARTED_ERROR";
        case AN_ERROR_OCCURRED_WHILE_HANDLING_THE_REQUEST: return "An error occurred while handling the request";
        case COMPASS_ALREADY_RUNNING: return "COMPASS_ALREADY_RUNNING";
        case COMPASS_ERROR: return "COMPASS_ERROR";
        case DEVICE_DOES_NOT_SUPPORT_HEADING_UPDATES: return "Device does not support heading updates.";
        case GYROSCOPE_NOT_FOUND: return "Gyroscope not found";
        case GYRO_DATA_ERROR: return "GYRO_DATA_ERROR";
        case GYRO_ERROR: return "GYRO_ERROR";
        case GYRO_NOT_FOUND_ERROR: return "GYRO_NOT_FOUND_ERROR";
        case GYRO_NOT_STARTED_ERROR: return "GYRO_NOT_STARTED_ERROR";
        case GYRO_RUNNING_ACTIVE: return "GYRO_RUNNING_ACTIVE";
        case HAPTICS_NOT_FOUND: return "Haptics not found";
        case HAPTICS_NOT_FOUND_ERROR: return "HAPTICS_NOT_FOUND_ERROR";
        case HAPTICS_NOT_STARTED_ERROR: return "HAPTICS_NOT_STARTED_ERROR";
        case HEADING_NOT_AVAILABLE: return "HEADING_NOT_AVAILABLE";
        case INCORRECT_REQUEST_PARAMS: return "INCORRECT_REQUEST_PARAMS";
        case IS_INCORRECT_DELAY_VALUE: return "is incorrect delay value";
        case PARAMS_MUST_BE_POSITIVE: return "Params must be positive";
        case SHAKE_ALREADY_RUNNING: return "SHAKE_ALREADY_RUNNING";
        case SHAKE_DATA_ERROR: return "SHAKE_DATA_ERROR";
        case SHAKE_ERROR: return "SHAKE_ERROR";
        case SHAKE_NOT_FOUND: return "Shake not found";
        case SHAKE_NOT_FOUND_ERROR: return "SHAKE_NOT_FOUND_ERROR";
        case SHAKE_NOT_STARTED_ERROR: return "SHAKE_NOT_STARTED_ERROR";
        case VIBRATE_ERROR: return "VIBRATE_ERROR";
        }
        // Reached only if a constant has no case above; Java does not treat a switch statement
        // over an enum as exhaustive, so this return is required to compile.
        return null;
    }

    /**
     * Lookup is a linear chain of exact, case-sensitive comparisons. For example, "accelerometer
     * not found" matches nothing and throws IOException, and a null value throws
     * NullPointerException at the first equals call.
     */
    public static GPMotionError forValue(String value) throws IOException {
        if (value.equals("ACCELEROMETER_ALREADY_RUNNING")) return ACCELEROMETER_ALREADY_RUNNING;
        if (value.equals("ACCELEROMETER_ERROR")) return ACCELEROMETER_ERROR;
        if (value.equals("Accelerometer not found")) return ACCELEROMETER_NOT_FOUND;
        if (value.equals("ACCELEROMETER_NOT_FOUND_ERROR")) return ACCELEROMETER_NOT_FOUND_ERROR;
        if (value.equals("ACCELEROMETER_NOT_STARTED_ERROR")) return ACCELEROMETER_NOT_STARTED_ERROR;
        if (value.equals("An error occurred while handling the request")) return AN_ERROR_OCCURRED_WHILE_HANDLING_THE_REQUEST;
        if (value.equals("COMPASS_ALREADY_RUNNING")) return COMPASS_ALREADY_RUNNING;
        if (value.equals("COMPASS_ERROR")) return COMPASS_ERROR;
        // The trailing period is part of the match, so the same text without it is rejected with
        // IOException.
        if (value.equals("Device does not support heading updates.")) return DEVICE_DOES_NOT_SUPPORT_HEADING_UPDATES;
        if (value.equals("Gyroscope not found")) return GYROSCOPE_NOT_FOUND;
        if (value.equals("GYRO_DATA_ERROR")) return GYRO_DATA_ERROR;
        if (value.equals("GYRO_ERROR")) return GYRO_ERROR;
        if (value.equals("GYRO_NOT_FOUND_ERROR")) return GYRO_NOT_FOUND_ERROR;
        if (value.equals("GYRO_NOT_STARTED_ERROR")) return GYRO_NOT_STARTED_ERROR;
        if (value.equals("GYRO_RUNNING_ACTIVE")) return GYRO_RUNNING_ACTIVE;
        if (value.equals("Haptics not found")) return HAPTICS_NOT_FOUND;
        if (value.equals("HAPTICS_NOT_FOUND_ERROR")) return HAPTICS_NOT_FOUND_ERROR;
        if (value.equals("HAPTICS_NOT_STARTED_ERROR")) return HAPTICS_NOT_STARTED_ERROR;
        if (value.equals("HEADING_NOT_AVAILABLE")) return HEADING_NOT_AVAILABLE;
        if (value.equals("INCORRECT_REQUEST_PARAMS")) return INCORRECT_REQUEST_PARAMS;
        if (value.equals("is incorrect delay value")) return IS_INCORRECT_DELAY_VALUE;
        if (value.equals("Params must be positive")) return PARAMS_MUST_BE_POSITIVE;
        if (value.equals("SHAKE_ALREADY_RUNNING")) return SHAKE_ALREADY_RUNNING;
        if (value.equals("SHAKE_DATA_ERROR")) return SHAKE_DATA_ERROR;
        if (value.equals("SHAKE_ERROR")) return SHAKE_ERROR;
        if (value.equals("Shake not found")) return SHAKE_NOT_FOUND;
        if (value.equals("SHAKE_NOT_FOUND_ERROR")) return SHAKE_NOT_FOUND_ERROR;
        if (value.equals("SHAKE_NOT_STARTED_ERROR")) return SHAKE_NOT_STARTED_ERROR;
        if (value.equals("VIBRATE_ERROR")) return VIBRATE_ERROR;
        throw new IOException("Cannot deserialize GPMotionError");
    }
}
