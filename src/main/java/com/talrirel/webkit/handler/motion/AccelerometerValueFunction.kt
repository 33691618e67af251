/*
 * Wraps the handler as a three-float function, so each accelerometer reading goes to
 * onAccelerometerValueChanges.
 */
package com.talrirel.webkit.handler.motion

import com.talrirel.webkit.handler.motion.accelerometer.StartAccelerometerHandler

internal class AccelerometerValueFunction(private val handler: StartAccelerometerHandler): (Float, Float, Float) -> Unit {
    override fun invoke(x: Float, y: Float, z: Float) {
        handler.onAccelerometerValueChanges(x, y, z)
    }
}
