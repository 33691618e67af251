/*
 * Starts or stops gyroscope listening for a web request and keeps the callback that receives the
 * readings. setupEventCallback decodes the same NativeRequest and then stores or clears the
 * callback. It rejects a new session while an active gyro already has a registered listener.
 * handle checks the hardware and the frequency, then starts or stops the gyro through
 * MotionManager and passes this handler into the value callback. Every failure leaves as a
 * WebkitError typed GYRO_ERROR, and unexpected exceptions become one generic request error.
 */
package com.talrirel.webkit.handler.motion.gyro

import android.app.Activity
import android.hardware.Sensor
import com.google.gson.JsonElement
import com.google.protobuf.MessageLite
import com.talrirel.webkit.definitions.constants.GPErrorMessages
import com.talrirel.webkit.definitions.constants.GPMotionError
import com.talrirel.webkit.definitions.constants.GPMotionMethod
import com.talrirel.webkit.definitions.constants.GPMotionSuccess
import com.talrirel.webkit.definitions.constants.GPWebkitConstants
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpmotion.ListenGyroRequest
import com.talrirel.webkit.definitions.gpmotion.ListenGyroResponse
import com.talrirel.webkit.handler.core.GoPayWebkitAsyncEventHandler
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson
import com.talrirel.webkit.handler.motion.ListenGyroValueCallback
import com.talrirel.webkit.handler.motion.MotionManager
import com.talrirel.webkit.handler.motion.SensorType
import kotlin.jvm.internal.Ref

class ListenGyroHandler : GoPayWebkitHandler<ListenGyroRequest, ListenGyroResponse>,
    GoPayWebkitAsyncEventHandler<MessageLite, MessageLite> {
    /**
     * Set by setupEventCallback; null means no listener, and setupEventCallback uses that to
     * decide whether an active gyro should be stopped before a new session starts.
     */
    var localEventCallback: ((MessageLite?, String?, MessageLite?) -> Unit)? = null

    override fun className(): GoPayWebkit = GoPayWebkit.GP_MOTION

    override fun methodName(): String = GPMotionMethod.LISTEN_GYRO.toValue()

    override fun setupEventCallback(
        request: NativeRequest,
        callback: ((MessageLite?, String?, MessageLite?) -> Unit)?
    ) {
        val req = decodeRequest(request)

        // An off request only drops the callback here; the sensor itself is stopped by handle when
        // the same request reaches it.
        if (!req.on) {
            localEventCallback = null
            return
        } else {
            // An active gyro with no stored callback has nobody to deliver events to, so it is
            // stopped before the active check below.
            if (MotionManager.isSensorActive(SensorType.GYRO) && localEventCallback == null) {
                MotionManager.stopGyro()
            }

            // Being active at this point means a session with a registered callback exists, so the
            // new request fails instead of replacing that callback.
            if (MotionManager.isSensorActive(SensorType.GYRO)) {
                throw emitWebkitError(
                    GPMotionError.GYRO_RUNNING_ACTIVE.toValue(),
                    GPErrorMessages.A_SESSION_IS_ALREADY_ACTIVE.toValue(),
                    GPWebkitConstants.GP_FAILED.toValue()
                )
            }

            localEventCallback = callback
        }
    }

    /**
     * Parses params into a JsonElement with the shared gson instance and converts it with
     * fromJsonElement; the result is cast, so a different type throws, and nothing here catches it
     * for setupEventCallback.
     */
    override fun decodeRequest(request: NativeRequest): ListenGyroRequest {
        return gson.fromJson(request.params, JsonElement::class.java).fromJsonElement(
            ListenGyroRequest::class.java
        ) as ListenGyroRequest
    }

    override suspend fun handle(activity: Activity, request: ListenGyroRequest): ListenGyroResponse {
        return try {
            // Starting requires a gyroscope and a non-negative frequency; the callback gets this
            // handler and a fresh LongRef, so nothing stored in it carries over from an earlier
            // session.
            if (request.on) {
                if (!MotionManager.hasAllSensors(
                        activity.applicationContext,
                        listOf(Sensor.TYPE_GYROSCOPE)
                    )
                ) {
                    throw emitWebkitError(
                        GPMotionError.GYROSCOPE_NOT_FOUND.toValue(),
                        GPMotionError.GYRO_NOT_FOUND_ERROR.toValue(),
                        GPWebkitConstants.GP_NOT_SUPPORT_DEVICE.toValue()
                    )
                }

                // Zero passes this check; only negative values such as -1 are rejected.
                if (request.frequency < 0) {
                    throw emitWebkitError(
                        GPMotionError.INCORRECT_REQUEST_PARAMS.toValue(),
                        GPMotionError.PARAMS_MUST_BE_POSITIVE.toValue(),
                    )
                }

                // The first event is always forwarded; later ones at most once per
                // request.frequency ms (ListenGyroValueCallback throttles them).
                MotionManager.startGyro(
                    activity.applicationContext,
                    request.frequency,
                    ListenGyroValueCallback(Ref.LongRef(), request, this)
                )
                ListenGyroResponse.newBuilder().setMsg(GPMotionSuccess.GYRO_STARTED.toValue())
                    .build()
            } else {
                // Stop is issued whether or not a session is running, and the stored callback is
                // left for setupEventCallback to clear.
                MotionManager.stopGyro()
                ListenGyroResponse.newBuilder().setMsg(GPMotionSuccess.GYRO_STOPPED.toValue())
                    .build()
            }
        } catch (error: WebkitError) {
            // Errors built by emitWebkitError are rethrown unchanged so their specific code and
            // ret survive; the next catch turns anything else into one generic error.
            throw error
        } catch (error: Exception) {
            throw emitWebkitError(
                GPMotionError.INCORRECT_REQUEST_PARAMS.toValue(),
                GPMotionError.AN_ERROR_OCCURRED_WHILE_HANDLING_THE_REQUEST.toValue(),
            )
        }
    }

    /**
     * Builds but does not throw the error; callers throw it. The type is always GYRO_ERROR and ret
     * defaults to GP_FAILED, so the frequency check reports GP_FAILED while a missing gyroscope
     * reports GP_NOT_SUPPORT_DEVICE.
     */
    private fun emitWebkitError(
        code: String,
        message: String,
        ret: String = GPWebkitConstants.GP_FAILED.toValue()
    ) = WebkitError(
        code = code,
        message = message,
        type = GPMotionError.GYRO_ERROR.toValue(),
        ret = ret
    )

}
