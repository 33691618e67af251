/*
 * Receives gyroscope readings and forwards them as MOTION_GYRO events, but no more often than the
 * request's frequency allows. The last send time is kept in a shared Ref.LongRef, so it persists
 * between calls.
 */
package com.talrirel.webkit.handler.motion

import com.talrirel.webkit.definitions.constants.GPMotionEvent
import com.talrirel.webkit.definitions.gpmotion.ListenGyroRequest
import com.talrirel.webkit.definitions.gpmotion.ListenGyroSuccessEventResponse
import com.talrirel.webkit.handler.motion.gyro.ListenGyroHandler
import kotlin.jvm.internal.Ref

internal class ListenGyroValueCallback(private val lastTimestamp: Ref.LongRef, private val request: ListenGyroRequest, private val handler: ListenGyroHandler): (Float, Float, Float) -> Unit {
    override fun invoke(x: Float, y: Float, z: Float) {
        val currentTimestamp = System.currentTimeMillis()
        // The frequency is compared against a gap in milliseconds. With a frequency of 100 and a
        // last send at 1000, a reading at 1050 is dropped, while one at 1100 is sent and moves the
        // mark to 1100.
        if (currentTimestamp - lastTimestamp.element >= request.frequency) {
            val response = ListenGyroSuccessEventResponse.newBuilder()
                .setX(x.toDouble())
                .setY(y.toDouble())
                .setZ(z.toDouble())
                .build()
            lastTimestamp.element = currentTimestamp
            handler.localEventCallback?.invoke(response,  GPMotionEvent.MOTION_GYRO.toValue(), null)
        }
    }
}
