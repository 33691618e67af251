/*
 * Starts compass updates for a web caller and passes each heading, with a timestamp, to a callback
 * as an event. setupEventCallback checks for a running session and stores the callback.
 * decodeRequest turns the JSON params into a StartCompassRequest. handle checks for both sensors
 * the compass needs, maps the interval to a SensorManager delay and starts the compass through
 * MotionManager with a value function built on this handler. Errors from handle propagate as
 * thrown, each tagged COMPASS_ERROR with ret GP_FAILED.
 */
package com.talrirel.webkit.handler.motion.compass

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import com.google.gson.JsonElement
import com.google.protobuf.MessageLite
import com.talrirel.webkit.definitions.constants.GPErrorMessages
import com.talrirel.webkit.definitions.constants.GPMotionError
import com.talrirel.webkit.definitions.constants.GPMotionEvent
import com.talrirel.webkit.definitions.constants.GPMotionMethod
import com.talrirel.webkit.definitions.constants.GPMotionSuccess
import com.talrirel.webkit.definitions.constants.GPWebkitConstants
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpmotion.StartCompassRequest
import com.talrirel.webkit.definitions.gpmotion.StartCompassResponse
import com.talrirel.webkit.definitions.gpmotion.StartCompassSuccessEventResponse
import com.talrirel.webkit.handler.core.GoPayWebkitAsyncEventHandler
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson
import com.talrirel.webkit.handler.motion.CompassValueFunction
import com.talrirel.webkit.handler.motion.MotionManager
import com.talrirel.webkit.handler.motion.SensorType
import java.util.Locale

class StartCompassHandler :
    GoPayWebkitHandler<StartCompassRequest, StartCompassResponse>,
    GoPayWebkitAsyncEventHandler<StartCompassSuccessEventResponse, MessageLite> {

    /**
     * Stays null until setupEventCallback stores a callback. Whether it is null decides there if a
     * running compass is stopped or the start is rejected.
     */
    private var localEventCallback: ((payload: StartCompassSuccessEventResponse?, eventName: String?, error: MessageLite?) -> Unit)? =
        null
    private var sensorInterval: Int? = null

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_MOTION
    }

    override fun methodName(): String {
        return GPMotionMethod.START_COMPASS.toValue()
    }

    override fun setupEventCallback(
        request: NativeRequest,
        localEventCallback: ((StartCompassSuccessEventResponse?, String?, MessageLite?) -> Unit)?
    ) {
        val sensorManager = MotionManager.getSensorManager()

        // A running session without a callback of this handler is stopped first
        if (MotionManager.isSensorActive(SensorType.COMPASS) && this.localEventCallback == null) {
            MotionManager.stopCompass()
        }

        // The compass can still be active here only when this instance already holds a callback,
        // so a repeated start on it fails with COMPASS_ALREADY_RUNNING.
        if (MotionManager.isSensorActive(SensorType.COMPASS))
            throw createCompassHandlerError(
                GPMotionError.COMPASS_ALREADY_RUNNING.toValue(),
                GPErrorMessages.A_SESSION_IS_ALREADY_ACTIVE.toValue()
            )

        this.localEventCallback = localEventCallback
    }

    override fun decodeRequest(request: NativeRequest): StartCompassRequest {
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(StartCompassRequest::class.java) as StartCompassRequest
    }

    @Throws(WebkitError::class)
    override suspend fun handle(activity: Activity, request: StartCompassRequest): StartCompassResponse {
        val sensorManager = MotionManager.getSensorManager()
        // The heading needs both the accelerometer and the magnetic field sensor. hasAllSensors
        // receives both types, and a false result fails the request with COMPASS_ERROR.
        val sensorList = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)

        if (!MotionManager.hasAllSensors(activity.applicationContext, sensorList)) {
            throw createCompassHandlerError(
                GPMotionError.COMPASS_ERROR.toValue(),
                "Compass is not supported on this device."
            )
        }

        // A null or empty interval gives SENSOR_DELAY_NORMAL. "UI", " ui " and "Ui" all map to
        // SENSOR_DELAY_UI after lowercasing and trimming, and any other text throws
        // INCORRECT_REQUEST_PARAMS with the raw value in the message.
        sensorInterval = if (request.interval.isNullOrEmpty()) {
            SensorManager.SENSOR_DELAY_NORMAL
        } else {
            intervalMap[request.interval?.lowercase(Locale.ROOT)?.trim()]
                ?: throw createCompassHandlerError(
                    GPMotionError.INCORRECT_REQUEST_PARAMS.toValue(),
                    "${request.interval} ${GPMotionError.IS_INCORRECT_DELAY_VALUE.toValue()}"
                )
        }

        val response = StartCompassResponse
            .newBuilder()
            .setMsg(GPMotionSuccess.COMPASS_STARTED.toValue())
            .build()

        // The compass is started only after both the sensor check and the interval check pass, so
        // a failed request leaves it untouched.
        MotionManager.startCompass(
            activity.applicationContext,
            sensorInterval,
            CompassValueFunction(this)
        )

        return response
    }

    /**
     * The direction is passed through as given and stamped with the current epoch milliseconds.
     * When no callback is stored, the event is discarded.
     */
    fun onCompassValueChanges(compassValues: Double) {
        StartCompassSuccessEventResponse.newBuilder().setDirection(compassValues)
            .setTimestamp(System.currentTimeMillis()).build().also {
                this.localEventCallback?.invoke(
                    it,
                    GPMotionEvent.GP_MOTION_EVENT_COMPASS.toValue(),
                    null
                )
            }
    }

    /**
     * ret is fixed to GP_FAILED here, including for unsupported devices, while the accelerometer
     * handler reports those with GP_NOT_SUPPORT_DEVICE.
     */
    private fun createCompassHandlerError(code: String, message: String): WebkitError {
        return WebkitError(
            code,
            message,
            GPMotionError.COMPASS_ERROR.toValue(),
            ret = GPWebkitConstants.GP_FAILED.toValue()
        )
    }

    companion object {
        /**
         * The only accepted keys are "ui", "normal" and "game". They are lowercased with
         * Locale.ROOT, so they match the lookup side on every device locale.
         */
        private val intervalMap = mapOf(
            "UI".lowercase(Locale.ROOT) to SensorManager.SENSOR_DELAY_UI,
            "NORMAL".lowercase(Locale.ROOT) to SensorManager.SENSOR_DELAY_NORMAL,
            "GAME".lowercase(Locale.ROOT) to SensorManager.SENSOR_DELAY_GAME
        )
    }
}
