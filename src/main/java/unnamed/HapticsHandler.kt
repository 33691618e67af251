/*
 * Answers Flutter method-channel calls by turning named feedback requests into device vibrations
 * or view haptic feedback. attach picks the system vibrator, creates the channel and installs a
 * handler on it, and detach removes that handler, so attach must run before any call can be
 * served. Each call reaches onMethodCall, which maps the method name to one of three paths:
 * vibrate for a plain one-shot, vibratePredefined for platform effects on API 29+, or haptic for
 * view feedback. The last two paths fall back to plain one-shots. Every recognised method replies
 * with success, and unknown names get notImplemented.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.HapticFeedbackConstants
import android.view.View

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class HapticsHandler(private val vibrator: Vibrator, private val context: Context) :
    MethodChannel.MethodCallHandler {
    /**
     * This is read once at construction. When it is false, every vibration path below does
     * nothing, and the canVibrate method reports it back to Dart.
     */
    private val canVibrate: Boolean = vibrator.hasVibrator()
    /**
     * VibrationEffect arrived in API 26 (O), so older devices must use the raw millisecond
     * overload.
     */
    private val isPreO: Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.O

    /**
     * Plays a one-shot of the given milliseconds at default amplitude. A zero or negative
     * duration, or a device without a vibrator, is silently ignored.
     */
    private fun vibrate(duration: Int) {
        if (canVibrate && duration > 0) {
            if (isPreO) {
                // API < 26
                vibrator.vibrate(duration.toLong())
            } else {
                // API >= 26
                vibrator.vibrate(VibrationEffect.createOneShot(duration.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
            }
        }
    }

    private fun haptic(type: Int) {
        // Only an Activity has a content view. attach passes the application context, which is not
        // an Activity, so this cast yields null and the fallback runs.
        val view = (context as? android.app.Activity)?.findViewById<View>(android.R.id.content)
        if (view != null) {
            view.performHapticFeedback(type)
        } else {
            // Fallback if no view is found
            when (type) {
                // The fallback lengths scale with the feedback type: LONG_PRESS gets 100 ms,
                // VIRTUAL_KEY 50 ms and KEYBOARD_TAP 25 ms.
                HapticFeedbackConstants.LONG_PRESS -> vibrate(100)
                HapticFeedbackConstants.VIRTUAL_KEY -> vibrate(50)
                HapticFeedbackConstants.KEYBOARD_TAP -> vibrate(25)
                else -> vibrate(50)
            }
        }
    }

    /**
     * Plays a platform predefined effect id. Below API 29, or when playing it throws, it degrades
     * to a 50 ms one-shot.
     */
    private fun vibratePredefined(effect: Int) {
        if (canVibrate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // API >= 29
            try {
                vibrator.vibrate(VibrationEffect.createPredefined(effect))
            } catch (_: Exception) {
                // Fallback when the predefined effect cannot be played
                vibrate(50)
            }
        } else {
            vibrate(50) // Fallback
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "canVibrate" -> result.success(canVibrate)
            "vibrate" -> {
                // A missing duration becomes 0, which the range check below rejects.
                val duration = call.argument<Int>("duration") ?: 0
                // Requests are limited to 1..10000 ms. Out-of-range values play nothing but still
                // report success; for example, 20000 is dropped.
                if (duration in 1..10000) {
                    vibrate(duration)
                }
                result.success(null)
            }
            "success" -> {
                vibratePredefined(VibrationEffect.EFFECT_CLICK)
                result.success(null)
            }
            "warning" -> {
                vibrate(250)
                result.success(null)
            }
            "error" -> {
                vibrate(500)
                result.success(null)
            }
            "light" -> {
                // Repeating the version check here gives older devices a 10 ms tick instead of
                // vibratePredefined's 50 ms fallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    vibratePredefined(VibrationEffect.EFFECT_TICK)
                } else {
                    vibrate(10)
                }
                result.success(null)
            }
            "medium" -> {
                // medium and impact both send VIRTUAL_KEY feedback, so they behave identically.
                haptic(HapticFeedbackConstants.VIRTUAL_KEY)
                result.success(null)
            }
            "heavy" -> {
                // Devices below Q get 100 ms here rather than vibratePredefined's generic 50 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    vibratePredefined(VibrationEffect.EFFECT_HEAVY_CLICK)
                } else {
                    vibrate(100)
                }
                result.success(null)
            }
            "impact" -> {
                haptic(HapticFeedbackConstants.VIRTUAL_KEY)
                result.success(null)
            }
            "selection" -> {
                haptic(HapticFeedbackConstants.KEYBOARD_TAP)
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    companion object {
        /**
         * This field lives in the companion object, so one reference is shared across all
         * instances; detach uses it to find the channel to clear.
         */
        private var channel: MethodChannel? = null

        fun attach(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
            val context = flutterPluginBinding.applicationContext
            // VibratorManager exists from API 31 (S); earlier releases expose the Vibrator service
            // directly.
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            // The Dart side must use this exact channel name, or its calls never reach this
            // handler.
            channel = MethodChannel(flutterPluginBinding.getBinaryMessenger(), "com.obvaria.asphalt_aloha.vibrate")
            channel?.setMethodCallHandler(HapticsHandler(vibrator, context))
        }

        fun detach() {
            // The handler is cleared before the reference is dropped, so no further calls reach
            // it.
            channel?.setMethodCallHandler(null)
            channel = null
        }
    }
}
