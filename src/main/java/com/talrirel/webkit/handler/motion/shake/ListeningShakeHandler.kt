/*
 * Starts or stops accelerometer-based shake detection for a web request and keeps the callback
 * that receives shake events. setupEventCallback decodes the NativeRequest and then stores or
 * clears the callback. It stops an active shake session that has no listener and refuses one that
 * does. handle checks for an accelerometer and validates frequency, threshold and count. It then
 * starts detection through MotionManager with a callback that holds this handler, or stops
 * detection. Errors are typed SHAKE_ERROR; any non-WebkitError exception becomes one generic
 * request error.
 */
package com.talrirel.webkit.handler.motion.shake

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
import com.talrirel.webkit.definitions.gpmotion.ListeningShakeRequest
import com.talrirel.webkit.definitions.gpmotion.ListeningShakeResponse
import com.talrirel.webkit.handler.core.GoPayWebkitAsyncEventHandler
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson
import com.talrirel.webkit.handler.motion.ListeningShakeValueCallback
import com.talrirel.webkit.handler.motion.MotionManager
import com.talrirel.webkit.handler.motion.SensorType

class ListeningShakeHandler : GoPayWebkitHandler<ListeningShakeRequest, ListeningShakeResponse>,
    GoPayWebkitAsyncEventHandler<MessageLite, MessageLite> {

    /**
     * Null means no listener; setupEventCallback relies on that to tell an orphaned active shake
     * session from one that is in use.
     */
    var localEventCallback: ((MessageLite?, String?, MessageLite?) -> Unit)? =
        null

    override fun className(): GoPayWebkit = GoPayWebkit.GP_MOTION


    override fun methodName(): String = GPMotionMethod.LISTENING_SHAKE.toValue()


    override fun setupEventCallback(
        request: NativeRequest,
        localEventCallback: ((MessageLite?, String?, MessageLite?) -> Unit)?,
    ) {
        //Check given param request
        val req = decodeRequest(request)
        // An off request only clears the callback; stopping the sensor is left to handle.
        if (!req.on) {
            this.localEventCallback = null
            return
        } else {
            //If on=true and there is no local callback yet, force stop motion
            if (MotionManager.isSensorActive(SensorType.SHAKE) && this.localEventCallback == null) {
                // An active session with no callback cannot deliver events, so it is stopped
                // before the active check below rather than blocking the new request.
                MotionManager.stopShake()
            }
            //Check current motion sensor
            if (MotionManager.isSensorActive(SensorType.SHAKE)) {
                // Reaching this with the sensor still active means another caller's callback is
                // registered, so the request fails instead of taking over that session.
                throw emitWebkitError(
                    GPMotionError.SHAKE_ALREADY_RUNNING.toValue(),
                    GPErrorMessages.A_SESSION_IS_ALREADY_ACTIVE.toValue(),
                    GPWebkitConstants.GP_FAILED.toValue()
                )
            }

            this.localEventCallback = localEventCallback
        }
    }

    /**
     * The result of fromJsonElement is cast, so a different type throws; setupEventCallback calls
     * this outside any try, so such an exception reaches its caller as is.
     */
    override fun decodeRequest(request: NativeRequest): ListeningShakeRequest {
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(ListeningShakeRequest::class.java) as ListeningShakeRequest
    }

    override suspend fun handle(
        activity: Activity,
        request: ListeningShakeRequest,
    ): ListeningShakeResponse {
        // The accelerometer check runs before the on/off branch, so on a device without an
        // accelerometer even a stop request fails with GP_NOT_SUPPORT_DEVICE.
        try {
            //Check accelerometer sensor
            if (!MotionManager.hasAllSensors(
                    activity.applicationContext,
                    listOf(Sensor.TYPE_ACCELEROMETER)
                )
            ) {
                throw emitWebkitError(
                    GPMotionError.SHAKE_NOT_FOUND.toValue(),
                    GPMotionError.SHAKE_NOT_FOUND_ERROR.toValue(),
                    GPWebkitConstants.GP_NOT_SUPPORT_DEVICE.toValue()
                )
            }
            return if (request.on) {
                //Start
                val frequency = request.frequency
                val shakeThreshold = request.shakeThreshold
                val shakeNum = request.shakeNum

                // Frequency and threshold may be zero, but at least one shake is required:
                // shakeNum 0 is rejected while frequency 0 with threshold 0 and shakeNum 1 passes.
                if (frequency < 0 || shakeThreshold < 0 || shakeNum < 1) {
                    throw emitWebkitError(
                        GPMotionError.INCORRECT_REQUEST_PARAMS.toValue(),
                        GPMotionError.PARAMS_MUST_BE_POSITIVE.toValue()
                    )
                }

                // The threshold is passed on as a Float.
                MotionManager.startShake(
                    activity.applicationContext,
                    frequency,
                    shakeThreshold.toFloat(),
                    shakeNum,
                    ListeningShakeValueCallback(this)
                )
                ListeningShakeResponse.newBuilder().setMsg(GPMotionSuccess.SHAKE_STARTED.toValue())
                    .build()


            } else {
                //Stop
                MotionManager.stopShake()
                ListeningShakeResponse.newBuilder().setMsg(GPMotionSuccess.SHAKE_STOPPED.toValue())
                    .build()
            }

        } catch (error: WebkitError) {
            // Rethrowing keeps the specific code and ret of errors raised above; everything else
            // is mapped by the next catch.
            throw error
        } catch (error: Exception) {
            throw emitWebkitError(
                GPMotionError.INCORRECT_REQUEST_PARAMS.toValue(),
                GPMotionError.AN_ERROR_OCCURRED_WHILE_HANDLING_THE_REQUEST.toValue()
            )
        }
    }

    /**
     * Builds but does not throw the error. The type is always SHAKE_ERROR and ret defaults to
     * GP_FAILED unless a caller passes another value, as the missing-sensor case does.
     */
    private fun emitWebkitError(
        code: String,
        message: String,
        ret: String = GPWebkitConstants.GP_FAILED.toValue()
    ) = WebkitError(
        code = code,
        message = message,
        type = GPMotionError.SHAKE_ERROR.toValue(),
        ret = ret
    )

    companion object {
        private const val DEFAULT_SHAKE_THRESHOLD = 1.2f
        private const val DEFAULT_SHAKE_NUM = 1
        private const val DEFAULT_FREQUENCY = 500
    }
}
