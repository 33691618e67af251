/*
 * Turns every shake reading into a MOTION_SHAKE event with no throttling, widening each axis from
 * Float to Double.
 */
package com.talrirel.webkit.handler.motion

import com.talrirel.webkit.definitions.constants.GPMotionEvent
import com.talrirel.webkit.definitions.gpmotion.ListeningShakeSuccessEventResponse
import com.talrirel.webkit.handler.motion.shake.ListeningShakeHandler

internal class ListeningShakeValueCallback(private val handler: ListeningShakeHandler): (Float, Float, Float) -> Unit {
    override fun invoke(x: Float, y: Float, z: Float) {
        val response = ListeningShakeSuccessEventResponse.newBuilder()
            .setX(x.toDouble())
            .setY(y.toDouble())
            .setZ(z.toDouble())
            .build()
        // If the handler has no local event callback, the reading is dropped without any error.
        handler.localEventCallback?.invoke(response, GPMotionEvent.MOTION_SHAKE.toValue(), null)
    }
}
