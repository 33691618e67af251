/*
 * Adapts the handler to a function of one Double that passes each compass value on.
 */
package com.talrirel.webkit.handler.motion

import com.talrirel.webkit.handler.motion.compass.StartCompassHandler

internal class CompassValueFunction(private val handler: StartCompassHandler): (Double) -> Unit {
    override fun invoke(value: Double) {
        handler.onCompassValueChanges(value)
    }
}
