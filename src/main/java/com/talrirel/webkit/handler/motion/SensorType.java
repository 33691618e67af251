/*
 * Keys of MotionManager's state map, one per feature it starts.
 */
package com.talrirel.webkit.handler.motion;

public enum SensorType {
    GYRO,
    SHAKE,
    ACCELEROMETER,
    COMPASS
}
