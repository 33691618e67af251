/*
 * Starts accelerometer updates for a web caller and passes each reading to a callback as an event.
 * setupEventCallback checks for a running session and stores the callback. decodeRequest turns the
 * JSON params into a StartAccelerometerRequest. handle checks for the sensor, maps the requested
 * interval to a SensorManager delay and starts the sensor through MotionManager with a value
 * function built on this handler. onAccelerometerValueChanges wraps x, y and z in a success event
 * for the stored callback, which is per-instance state shared with setupEventCallback.
 */
package com.talrirel.webkit.handler.motion.accelerometer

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
import com.talrirel.webkit.definitions.gpmotion.StartAccelerometerRequest
import com.talrirel.webkit.definitions.gpmotion.StartAccelerometerResponse
import com.talrirel.webkit.definitions.gpmotion.StartAccelerometerSuccessEventResponse
import com.talrirel.webkit.handler.core.GoPayWebkitAsyncEventHandler
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson
import com.talrirel.webkit.handler.motion.AccelerometerValueFunction
import com.talrirel.webkit.handler.motion.MotionManager
import com.talrirel.webkit.handler.motion.SensorType
import java.util.Locale

class StartAccelerometerHandler : GoPayWebkitHandler<StartAccelerometerRequest, StartAccelerometerResponse>,
        GoPayWebkitAsyncEventHandler<StartAccelerometerSuccessEventResponse, MessageLite> {

    /**
     * Set only by setupEventCallback. While it is null, readings are dropped, and
     * setupEventCallback treats a running accelerometer as not belonging to this instance.
     */
    private var localEventCallback: ((payload: StartAccelerometerSuccessEventResponse?, eventName: String?, error: MessageLite?) -> Unit)? = null
    /**
     * Holds the SensorManager delay constant chosen by the last handle call.
     */
    private var sensorInterval: Int? = null

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_MOTION
    }

    override fun methodName(): String {
        return GPMotionMethod.START_ACCELEROMETER.toValue()
    }

    override fun setupEventCallback(request: NativeRequest,
                                    localEventCallback: ((payload: StartAccelerometerSuccessEventResponse?,
                                                          eventName: String?,
                                                          error: MessageLite?) -> Unit)?) {
        val sensorManager = MotionManager.getSensorManager()

        // A running session without a callback of this handler is stopped first
        if (MotionManager.isSensorActive(SensorType.ACCELEROMETER) && this.localEventCallback == null) {
            MotionManager.stopAccelerometer()
        }

        // The sensor can still be active here only when this instance already holds a callback,
        // such as a second start on the same handler while its session runs, and that fails with
        // ACCELEROMETER_ALREADY_RUNNING.
        if (MotionManager.isSensorActive(SensorType.ACCELEROMETER))
            throw emitWebkitError(
                GPMotionError.ACCELEROMETER_ALREADY_RUNNING.toValue(),
                GPErrorMessages.A_SESSION_IS_ALREADY_ACTIVE.toValue(),
                GPWebkitConstants.GP_FAILED.toValue()
            )

        this.localEventCallback = localEventCallback
    }

    override fun decodeRequest(request: NativeRequest): StartAccelerometerRequest {
        // Params are parsed to a generic JsonElement first and then converted; the cast throws
        // ClassCastException if the conversion yields another type.
        return gson.fromJson(request.params, JsonElement::class.java).fromJsonElement(StartAccelerometerRequest::class.java) as StartAccelerometerRequest
    }

    @Throws(WebkitError::class)
    override suspend fun handle(activity: Activity, request: StartAccelerometerRequest): StartAccelerometerResponse {
        try {
            val sensorManager = MotionManager.getSensorManager()
            val sensorList = listOf(Sensor.TYPE_ACCELEROMETER)

            // A false result from hasAllSensors is reported with the GP_NOT_SUPPORT_DEVICE ret
            // instead of the default GP_FAILED.
            if (!MotionManager.hasAllSensors(activity.applicationContext, sensorList)) {
                throw emitWebkitError(
                    GPMotionError.ACCELEROMETER_NOT_FOUND.toValue(),
                    GPMotionError.ACCELEROMETER_NOT_FOUND_ERROR.toValue(),
                    GPWebkitConstants.GP_NOT_SUPPORT_DEVICE.toValue()
                )
            }

            // A null or empty interval means SENSOR_DELAY_NORMAL. Any other value is lowercased
            // with Locale.ROOT and trimmed, so " Game " becomes "game" and maps to
            // SENSOR_DELAY_GAME, while "  " trims to "" and "fastest" has no entry, and both throw
            // INCORRECT_REQUEST_PARAMS with the raw value in the message.
            sensorInterval = if (request.interval.isNullOrEmpty()) {
                SensorManager.SENSOR_DELAY_NORMAL
            } else {
                intervalMap[request.interval?.lowercase(Locale.ROOT)?.trim()]
                    ?: throw emitWebkitError(GPMotionError.INCORRECT_REQUEST_PARAMS.toValue(),
                        "${request.interval} ${GPMotionError.IS_INCORRECT_DELAY_VALUE.toValue()}")
            }

            val response = StartAccelerometerResponse
                .newBuilder()
                .setMsg(GPMotionSuccess.ACCELEROMETER_STARTED.toValue())
                .build()

            // The sensor is started only after the interval is validated, so a rejected interval
            // never starts it.
            MotionManager.startAccelerometer(activity.applicationContext,
                sensorInterval,
                AccelerometerValueFunction(this)
            )

            return response
        } catch (e: WebkitError){
            throw emitWebkitError(GPMotionError.INCORRECT_REQUEST_PARAMS.toValue(),
                "${request.interval} ${GPMotionError.IS_INCORRECT_DELAY_VALUE.toValue()}")
        }
    }

    /**
     * Floats are widened to Double for the event. When no callback is stored, the event is built
     * and discarded.
     */
    fun onAccelerometerValueChanges(x: Float, y: Float, z: Float) {
        StartAccelerometerSuccessEventResponse.newBuilder().setX(x.toDouble()).setY(y.toDouble()).setZ(z.toDouble()).build().also {
            this.localEventCallback?.invoke(it, GPMotionEvent.GP_MOTION_EVENT_ACCELEROMETER.toValue(), null)
        }
    }

    /**
     * Every error carries ACCELEROMETER_ERROR as its third argument; ret defaults to GP_FAILED
     * unless a caller passes another value.
     */
    private fun emitWebkitError(code: String,
                                message: String,
                                ret: String = GPWebkitConstants.GP_FAILED.toValue()): WebkitError {
        return WebkitError(
                code,
                message,
                GPMotionError.ACCELEROMETER_ERROR.toValue(),
                ret = ret)
    }

    companion object {
        private val intervalMap = mapOf(
            "UI".lowercase(Locale.ROOT) to SensorManager.SENSOR_DELAY_UI,
            "NORMAL".lowercase(Locale.ROOT) to SensorManager.SENSOR_DELAY_NORMAL,
            "GAME".lowercase(Locale.ROOT) to SensorManager.SENSOR_DELAY_GAME
        )
    }
}
