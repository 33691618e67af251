/*
 * Answers the GP_MOTION vibrate call. It decodes the JSON params string into a VibrateRequest,
 * checks that the device has a vibrator and that the duration is positive, then asks MotionManager
 * to vibrate through the application context. On success it returns a VibrateResponse carrying the
 * VIBRATE_STARTED message. Every failure is raised as a WebkitError built by one private helper,
 * so all of them share the VIBRATE_ERROR type.
 */
package com.talrirel.webkit.handler.motion.vibrate

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPMotionError
import com.talrirel.webkit.definitions.constants.GPMotionMethod
import com.talrirel.webkit.definitions.constants.GPMotionSuccess
import com.talrirel.webkit.definitions.constants.GPWebkitConstants
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpmotion.VibrateRequest
import com.talrirel.webkit.definitions.gpmotion.VibrateResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson
import com.talrirel.webkit.handler.motion.MotionManager

class VibrateHandler : GoPayWebkitHandler<VibrateRequest, VibrateResponse> {
    override fun className(): GoPayWebkit = GoPayWebkit.GP_MOTION

    override fun methodName(): String = GPMotionMethod.VIBRATE.toValue()

    /**
     * Parsing takes two steps: the raw params string becomes a generic JsonElement, and the shared
     * fromJsonElement extension then maps it onto VibrateRequest; the cast assumes that extension
     * hands back a VibrateRequest.
     */
    override fun decodeRequest(request: NativeRequest): VibrateRequest {
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(VibrateRequest::class.java) as VibrateRequest
    }

    override suspend fun handle(activity: Activity, request: VibrateRequest): VibrateResponse {
        try {
            val duration = request.duration

            // The hardware check runs before the duration check, so on a device without a vibrator
            // the unsupported-device error is built even when the duration is also invalid; it is
            // the only error here that overrides ret, with GP_NOT_SUPPORT_DEVICE.
            if (!isVibrationSupported(activity.applicationContext)) {
                throw emitWebkitError(
                    errorCode = GPMotionError.HAPTICS_NOT_FOUND.toValue(),
                    errorReason = GPMotionError.HAPTICS_NOT_FOUND_ERROR.toValue(),
                    ret = GPWebkitConstants.GP_NOT_SUPPORT_DEVICE.toValue(),
                )
            }

            // Zero and negative durations such as 0 or -200 are rejected, while 1 passes and
            // reaches MotionManager as 1L.
            if (duration <= 0) {
                throw emitWebkitError(
                    errorCode = GPMotionError.INCORRECT_REQUEST_PARAMS.toValue(),
                    errorReason = GPMotionError.PARAMS_MUST_BE_POSITIVE.toValue(),
                )
            }

            MotionManager.vibrate(
                activity.applicationContext,
                duration.toLong()
            )

            return VibrateResponse.newBuilder()
                .setMsg(GPMotionSuccess.VIBRATE_STARTED.toValue())
                .build()
        } catch (e: Exception) {
            // Any Exception thrown inside the try block is replaced here by one generic error:
            // INCORRECT_REQUEST_PARAMS with the handling-failure reason and the default GP_FAILED
            // ret.
            throw emitWebkitError(
                errorCode = GPMotionError.INCORRECT_REQUEST_PARAMS.toValue(),
                errorReason = GPMotionError.AN_ERROR_OCCURRED_WHILE_HANDLING_THE_REQUEST.toValue()
            )
        }
    }

    /**
     * On API level 31 (S) and later the default vibrator of VibratorManager is queried; older
     * versions read VIBRATOR_SERVICE directly. Both branches answer with hasVibrator().
     */
    fun isVibrationSupported(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator.hasVibrator()
        } else {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.hasVibrator()
        }
    }

    /**
     * Only builds the error and leaves throwing to the caller; type is always VIBRATE_ERROR, and
     * ret falls back to GP_FAILED unless a value is passed.
     */
    private fun emitWebkitError(
        errorCode: String,
        errorReason: String,
        ret: String = GPWebkitConstants.GP_FAILED.toValue()
    ): WebkitError =
        WebkitError(
            code = errorCode,
            message = errorReason,
            type = GPMotionError.VIBRATE_ERROR.toValue(),
            ret = ret
        )

    companion object {
        private const val DEFAULT_VIBRATION_DURATION = 500
    }
}
