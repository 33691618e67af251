/*
 * The two states MotionManager records for each sensor feature.
 */
package com.talrirel.webkit.handler.motion;

public enum SensorState {
    ACTIVE,
    INACTIVE
}
